/*
 * Base for customer clients that puts a local cache in front of a remote customer lookup.
 * getCustomer checks the tenant and id, then looks in a cache region keyed by tenant and id. Only
 * on a miss does it call the subclass's getCustomerFromService, and it stores any non-null result.
 * getCustomerName and isValidCustomer both go through getCustomer, so they share its cache and its
 * errors. The region is found or created on first use and then kept in a field.
 */
package io.lanrara.endpoint.customer;

import io.lanrara.common.cache.LocalCacheManager;
import io.lanrara.customer.data.CustomerDTO;
import io.lanrara.endpoint.customer.exception.CustomerClientErrorType;
import io.lanrara.endpoint.customer.exception.CustomerClientException;

import javax.cache.Cache;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 고객 데이터 클라이언트 서비스 추상 클래스
 */
public abstract class AbstractCustomerClientService implements CustomerClientService {
    private static final Logger log = LoggerFactory.getLogger(AbstractCustomerClientService.class);

    private final LocalCacheManager cacheManager;
    /**
     * Stays null until the first getCache call fills it.
     */
    private Cache<String, CustomerDTO> cache;
    private static final String CACHE_REGION_NAME = "serviceCustomer";

    protected AbstractCustomerClientService(LocalCacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    protected Cache<String, CustomerDTO> getCache() {
        if (this.cache == null) {
            // Reuses a region that already has this name before creating one; the numbers 1800 and
            // 100 are passed to LocalCacheManager as given.
            Cache<String, CustomerDTO> cache = cacheManager.getCache(CACHE_REGION_NAME);
            if (cache == null) {
                cache = cacheManager.createCache(CACHE_REGION_NAME, 1800, 100, String.class, CustomerDTO.class);
            }
            this.cache = cache;
        }
        return this.cache;
    }

    /**
     * Checks run in this order. An empty tenant gives TENANT_NOT_FOUND, an empty id gives
     * CUSTOMER_NOT_FOUND, and a cache hit returns without a remote call. Entries are kept per
     * tenant and customer id.
     */
    @Override
    public CustomerDTO getCustomer(String tenantAlias, String customerId) throws CustomerClientException {
        if (StringUtils.isEmpty(tenantAlias)) {
            throw new CustomerClientException(CustomerClientErrorType.TENANT_NOT_FOUND);
        }

        if (StringUtils.isEmpty(customerId)) {
            throw new CustomerClientException(CustomerClientErrorType.CUSTOMER_NOT_FOUND);
        }

        // Example: tenant "shop" and id "42" give the key "shop::42".
        String cacheKey = tenantAlias + "::" + customerId;
        if (getCache().containsKey(cacheKey)) {
            return getCache().get(cacheKey);
        }

        CustomerDTO customer = getCustomerFromService(tenantAlias, customerId);

        // A null from the subclass, as when the remote call returns an error, becomes
        // CUSTOMER_NOT_FOUND and nothing is cached, so the next call goes to the remote service
        // again.
        if (customer == null) {
            throw new CustomerClientException(CustomerClientErrorType.CUSTOMER_NOT_FOUND);
        }

        getCache().put(cacheKey, customer);

        return customer;
    }

    /**
     * Remote lookup used on a cache miss; returning null means the customer is not found.
     */
    protected abstract CustomerDTO getCustomerFromService(String tenantAlias, String customerId);

    /**
     * 고객 이름(first name)을 가져옴
     * @param tenantAlias 테넌트
     * @param customerId 고객 아이디
     */
    @Override
    public String getCustomerName(String tenantAlias, String customerId) throws CustomerClientException {
        // Throws the same CustomerClientException as getCustomer for an empty tenant, an empty id
        // or a missing customer.
        return this.getCustomer(tenantAlias, customerId).getFirstName();
    }

    @Override
    public boolean isValidCustomer(String tenantAlias, String customerId) {
        try {
            // Any CustomerClientException, including one for an empty tenant or id, is logged at
            // info level and turned into false; other runtime exceptions, such as one from the
            // remote call, are not caught and propagate.
            return this.getCustomer(tenantAlias, customerId) != null;
        } catch (CustomerClientException e) {
            log.info(String.format("Customer(%s) in Tenant(%s) is not found.", customerId, tenantAlias));
        }
        return false;
    }
}
