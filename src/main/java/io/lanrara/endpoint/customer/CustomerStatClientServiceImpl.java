/*
 * Implements the statistics service by forwarding every call unchanged to the injected
 * CustomerFeignClient and returning only the body of its response. The bean, named
 * rcmCustomerStatClientService, is registered only when the CustomerFeignClient.FeignEnabled
 * condition matches; otherwise this class supplies no bean. No method adds validation, caching or
 * retries. Arguments go to the client as given, including a null reset or an empty dateAt array.
 */
package io.lanrara.endpoint.customer;

import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.customer.statistics.data.CustomerAgeStatDTO;
import io.lanrara.customer.statistics.data.CustomerDailyStatDTO;
import io.lanrara.customer.statistics.data.CustomerDailyStatSearchForm;
import io.lanrara.customer.statistics.data.CustomerGenderStatDTO;
import io.lanrara.customer.statistics.data.CustomerMonthlyStatDTO;
import io.lanrara.customer.statistics.data.CustomerMonthlyStatSearchForm;
import io.lanrara.customer.statistics.data.CustomerRegisterStatDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Service;

@Conditional(CustomerFeignClient.FeignEnabled.class)
@Service("rcmCustomerStatClientService")
public class CustomerStatClientServiceImpl implements CustomerStatClientService {
    private static final Logger log = LoggerFactory.getLogger(CustomerStatClientServiceImpl.class);

    /**
     * The only collaborator, set once through the constructor; the service keeps no other mutable
     * state of its own.
     */
    private final CustomerFeignClient client;

    /**
     * As the sole constructor, Spring uses it for injection without needing an explicit
     * annotation.
     */
    public CustomerStatClientServiceImpl(CustomerFeignClient client) {
        this.client = client;
    }

    /**
     * Every query follows this pattern: the form goes to the client method of the same name, and
     * getBody() keeps only the body. Anything else the client's response carries is not passed on,
     * and any exception from the client reaches the caller unchanged because nothing here catches
     * it.
     */
    public ResponseListWrapper<CustomerDailyStatDTO, CustomerDailyStatSearchForm> statCustomerDaily(CustomerDailyStatSearchForm searchForm) {
        return client.statCustomerDaily(searchForm).getBody();
    }

    public ResponseListWrapper<CustomerMonthlyStatDTO, CustomerMonthlyStatSearchForm> statCustomerMonthly(CustomerMonthlyStatSearchForm searchForm) {
        return client.statCustomerMonthly(searchForm).getBody();
    }

    public ResponseListWrapper<CustomerAgeStatDTO, CustomerDailyStatSearchForm> statCustomerAges(CustomerDailyStatSearchForm searchForm) {
        return client.statCustomerAges(searchForm).getBody();
    }

    public ResponseListWrapper<CustomerGenderStatDTO, CustomerDailyStatSearchForm> statCustomerGenders(CustomerDailyStatSearchForm searchForm) {
        return client.statCustomerGenders(searchForm).getBody();
    }

    public ResponseListWrapper<CustomerRegisterStatDTO, CustomerDailyStatSearchForm> statCustomerRegisterDaily(CustomerDailyStatSearchForm searchForm) {
        return client.statCustomerRegisterDaily(searchForm).getBody();
    }

    public ResponseListWrapper<CustomerRegisterStatDTO, CustomerDailyStatSearchForm> statCustomerRegisterHourly(CustomerDailyStatSearchForm searchForm) {
        return client.statCustomerRegisterHourly(searchForm).getBody();
    }

    public ResponseListWrapper<CustomerRegisterStatDTO, CustomerMonthlyStatSearchForm> statCustomerRegisterMonthly(CustomerMonthlyStatSearchForm searchForm) {
        return client.statCustomerRegisterMonthly(searchForm).getBody();
    }

    /**
     * The generation calls pass reset and the dateAt array straight through. An empty array
     * reaches the client with no dates, and nothing here substitutes a default date or a default
     * for a null reset.
     */
    public ResponseWrapper<Void> createAgeStatIfAbsent(Boolean reset, String... dateAt) {
        return client.createAgeStatIfAbsent(reset, dateAt).getBody();
    }

    public ResponseWrapper<Void> createGenderStatIfAbsent(Boolean reset, String... dateAt) {
        return client.createGenderStatIfAbsent(reset, dateAt).getBody();
    }

    public ResponseWrapper<Void> createRegisterStatIfAbsent(Boolean reset, String... dateAt) {
        return client.createRegisterStatIfAbsent(reset, dateAt).getBody();
    }

    public ResponseWrapper<Void> createRegisterDeviceStatIfAbsent(Boolean reset, String... dateAt) {
        return client.createRegisterDeviceStatIfAbsent(reset, dateAt).getBody();
    }

    /**
     * Same pass-through as the other generation calls; only the client method differs.
     */
    public ResponseWrapper<Void> createRegisterDeviceHourStatIfAbsent(Boolean reset, String... dateAt) {
        return client.createRegisterDeviceHourStatIfAbsent(reset, dateAt).getBody();
    }
}
