/*
 * Manages API roles, permissions and API keys, backed by the repositories that ApiSecurityDao
 * hands out and by a Redis cache of key details. Key create and update save the entity and then
 * store its DTO in Redis, whose time to live ends when the key stops being available.
 * findApiKeyByKey reads Redis first and reads the repository only on a miss, refilling the cache.
 * Deletes clear both Redis and the permission checker's entry. resolveApiKey queries the Hibernate
 * Search index directly and never reads the cache.
 */
package io.lanrara.common.security.service;

import io.lanrara.common.exception.error.ErrorDTO;
import io.lanrara.common.search.data.HibernateSearchContext;
import io.lanrara.common.search.data.SimpleSearchContext;
import io.lanrara.common.security.dao.ApiPermissionRepository;
import io.lanrara.common.security.dao.ApiRoleRepository;
import io.lanrara.common.security.dao.ApiSecurityDao;
import io.lanrara.common.security.data.ApiKeyCreateForm;
import io.lanrara.common.security.data.ApiKeyDTO;
import io.lanrara.common.security.data.ApiKeySearchForm;
import io.lanrara.common.security.data.ApiKeyUpdateForm;
import io.lanrara.common.security.data.ApiRoleDTO;
import io.lanrara.common.security.data.SecuredApiDTO;
import io.lanrara.common.security.domain.ApiKey;
import io.lanrara.common.security.domain.ApiPermission;
import io.lanrara.common.security.domain.ApiRole;
import io.lanrara.common.tenant.exception.TenantServiceErrorType;
import io.lanrara.common.tenant.exception.TenantServiceException;
import io.lanrara.common.web.generic.GenericSearchService;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.request.data.SiteAwareDTO;
import io.lanrara.common.web.response.ResponseHelper;
import io.lanrara.common.web.response.ResponseListData;
import io.lanrara.common.web.response.ResponseListWrapper;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.hibernate.search.engine.search.query.SearchResult;
import org.hibernate.search.mapper.orm.session.SearchSession;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.data.domain.Page;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The bean exists only when the built-in-secure property is true or unset, since the placeholder
 * defaults to true.
 */
@ConditionalOnExpression("${platform.config.common.built-in-secure.enabled:true}")
@Service("rcmSecurityService")
public class ApiSecurityServiceImpl implements ApiSecurityService, GenericSearchService<ApiKey, ApiKeySearchForm> {

    private final ApiSecurityDao apiSecurityDao;

    /**
     * Prefix for every Redis key this service writes; getCacheKeyById joins it to the key id.
     */
    private static final String CACHE_REGION_NAME = "GATEWAY_API_KEY";

    private final RedisTemplate redisTemplate;

    public ApiSecurityServiceImpl(
            ApiSecurityDao apiSecurityDao,
            RedisTemplate redisTemplate
    ) {
        this.apiSecurityDao = apiSecurityDao;
        this.redisTemplate = redisTemplate;
    }

    private ApiRoleRepository getRoleRepository() {
        return this.apiSecurityDao.getApiRoleRepository();
    }

    private ApiPermissionRepository getPermissionRepository() {
        return this.apiSecurityDao.getApiPermissionRepository();
    }

    @Override
    public Optional<ApiRole> findApiRoleById(Long id) {
        return this.getRoleRepository().findById(id);
    }

    @Transactional
    @Override
    public ApiRole save(ApiRole apiRole) {
        return this.getRoleRepository().save(apiRole);
    }

    @Transactional
    @Override
    public void remove(ApiRole apiRole) {
        this.getRoleRepository().delete(apiRole);
    }

    @Override
    public Optional<ApiPermission> findApiPermissionById(Long id) {
        return this.getPermissionRepository().findById(id);
    }

    @Override
    public ApiPermission findApiPermissionByPermissionCode(String permissionCode) {
        return this.getPermissionRepository().findApiPermissionByPermissionCode(permissionCode);
    }

    @Transactional
    @Override
    public ApiPermission save(ApiPermission apiPermission) {
        return this.getPermissionRepository().save(apiPermission);
    }

    @Transactional
    @Override
    public List<ApiPermission> saveAll(List<ApiPermission> apiPermissions) {
        return this.getPermissionRepository().saveAll(apiPermissions);
    }

    @Transactional
    @Override
    public void remove(ApiPermission apiPermission) {
        this.getPermissionRepository().delete(apiPermission);
    }

    /**
     * A role that is not found gives an empty mutable list rather than null; otherwise the role's
     * full permission collection is copied into a new list.
     */
    @Override
    public List<String> getApiPermissions(String roleString) {
        ApiRole apiRole = this.findApiRoleByRole(roleString);
        if(apiRole == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(apiRole.getAllPermissions());
    }

    @Override
    public ApiRole findApiRoleByRole(String role) {
        return this.getRoleRepository().findApiRoleByRole(role);
    }

    @Override
    public List<ApiRole> getApiAllRoles() {
        return this.getRoleRepository().findAll();
    }

    /**
     * Each stored permission code is trimmed before lookup, and codes with no matching
     * ApiPermission are dropped, so a role holding " A " and "B" where only A exists gets one
     * published permission.
     */
    @Override
    public ApiRoleDTO buildApiRoleDTO(ApiRole apiRole) {
        ApiRoleDTO dto = new ApiRoleDTO();
        dto.setRole(apiRole.getRole());
        if (ArrayUtils.isNotEmpty(apiRole.getPermissions())) {
            Arrays.stream(apiRole.getPermissions())
                .map(p -> this.findApiPermissionByPermissionCode(p.trim()))
                .filter(Objects::nonNull)
                .forEach(permission -> {
                    SecuredApiDTO data = permission.publish();
                    dto.addPermission(data);
                });
        }
        return dto;
    }

    @Override
    public List<ApiPermission> getAllApiPermissions() {
        return this.getPermissionRepository().findAll();
    }

    /**
     * For example, id abc becomes GATEWAY_API_KEY::abc, the same key for get, set and remove.
     */
    private String getCacheKeyById(String id) {
        StringBuilder sb = new StringBuilder();
        sb.append(ApiSecurityServiceImpl.CACHE_REGION_NAME).append("::").append(id);
        return sb.toString();
    }

    /**
     * The cast assumes the entry under this key was written by setCache, which stores only
     * ApiKeyDTO values.
     */
    protected ApiKeyDTO getCache(String id) {
        Object value = this.redisTemplate.opsForValue().get(this.getCacheKeyById(id));
        if(value != null) {
            return (ApiKeyDTO) value;
        }
        return null;
    }

    /**
     * The entry expires when the key stops being available. A key valid for 30 more days gets a
     * 30-day TTL. A key with no end date gets one year. A key no longer available is not cached.
     */
    protected void setCache(String id, ApiKeyDTO dto) {
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime until = dto.getAvailableUntil() != null ? dto.getAvailableUntil() : now.plusYears(1L) ;
        Duration duration = Duration.between(now, until);
        if(duration.isNegative() || duration.isZero()) {
            this.removeCache(id);
            return;
        }
        // The Duration overload of set gives the Redis entry its expiry, so it disappears on its
        // own at the end of the window.
        this.redisTemplate.opsForValue().set(this.getCacheKeyById(id), dto, duration);
    }

    protected void removeCache(String id) {
        this.redisTemplate.delete(this.getCacheKeyById(id));
    }

    /**
     * A hit needs a matching id, a start that has passed, no end that has passed, and a key not
     * deactivated. It throws TENANT_NOT_MATCH when nothing matches.
     */
    @Override
    public SiteAwareDTO resolveApiKey(String id) throws TenantServiceException {
        LocalDateTime now = LocalDateTime.now();
        // The context is used here only to obtain a Hibernate Search session for the ApiKey index.
        HibernateSearchContext<ApiKey, DefaultSearchForm> context = new HibernateSearchContext(ApiKey.class);
        SearchSession session = context.getSearchSession();
        SearchResult<ApiKey> result = session.search(ApiKey.class)
            .where(f -> f.bool(b -> {
                b.must(f.match().field("id").matching(id));
                b.must(f.range().field("availableAt").atMost(now));
                // A mustNot range clause excludes only documents whose end date is earlier than
                // now, so keys with no end date still match.
                b.mustNot(f.range().field("availableUntil").lessThan(now));
                // Likewise, only keys explicitly marked inactive are excluded; a key with no
                // active value is kept.
                b.mustNot(f.match().field("active").matching(false));
            }))
            .fetch(1);
        List<ApiKey> apiKeys = result.hits();
        if(CollectionUtils.isEmpty(apiKeys)) {
            throw new TenantServiceException(TenantServiceErrorType.TENANT_NOT_MATCH);
        }
        ApiKey apiKey = apiKeys.get(0);
        if(apiKey == null) {
            throw new TenantServiceException(TenantServiceErrorType.TENANT_NOT_MATCH);
        }
        String tenantAlias = apiKey.getTenantAlias();
        String siteAlias = apiKey.getSiteAlias();
        return new SiteAwareDTO(tenantAlias, siteAlias);
    }

    @Transactional
    @Override
    public ApiKeyDTO createApiKey(ApiKeyCreateForm request) throws TenantServiceException {
        ApiKey apiKey = ApiKey.create(request);
        apiKey = this.apiSecurityDao.getApiKeyRepository().save(apiKey);
        ApiKeyDTO dto = this.buildApiKeyDTO(apiKey);
        // The DTO's apiKey field holds the entity id, so this entry is keyed the same way
        // findApiKeyByKey looks it up.
        this.setCache(dto.getApiKey(), dto);
        return dto;
    }

    @Transactional
    @Override
    public ApiKeyDTO updateApiKey(ApiKeyUpdateForm form) throws TenantServiceException {
        // Throws APIKEY_NOT_MATCH before any change if the id is unknown.
        ApiKey apiKey = this.getApiKey(form.getApiKey());
        // Name, description and active are always overwritten, even with null, while the two
        // availability dates change only when the form supplies them.
        apiKey.setName(form.getName());
        apiKey.setDescription(form.getDescription());
        apiKey.setActive(form.getActive());
        if(form.getAvailableAt() != null) {
            apiKey.setAvailableAt(form.getAvailableAt());
        }
        if(form.getAvailableUntil() != null) {
            apiKey.setAvailableUntil(form.getAvailableUntil());
        }
        apiKey = this.apiSecurityDao.getApiKeyRepository().save(apiKey);
        ApiKeyDTO dto = this.buildApiKeyDTO(apiKey);
        // Refreshing the cache after the save keeps Redis in step with the stored key; if the new
        // window has already ended, setCache removes the entry instead.
        this.setCache(dto.getApiKey(), dto);
        return dto;
    }

    /**
     * Never returns null: an absent key always ends in APIKEY_NOT_MATCH.
     */
    private ApiKey getApiKey(String id) throws TenantServiceException {
        Optional<ApiKey> optionalApiKey = this.apiSecurityDao.getApiKeyRepository().findById(id);
        if(optionalApiKey.isEmpty()) {
            throw new TenantServiceException(TenantServiceErrorType.APIKEY_NOT_MATCH);
        }
        return optionalApiKey.get();
    }

    @Override
    public ApiKeyDTO findApiKeyByKey(String id) throws TenantServiceException {
        // A cached DTO is returned as is, without rechecking the availability window, which the
        // entry's expiry already bounds.
        ApiKeyDTO cache = this.getCache(id);
        if(cache != null) {
            return cache;
        }
        ApiKey apiKey = this.getApiKey(id);
        if(apiKey == null) {
            throw new TenantServiceException(TenantServiceErrorType.APIKEY_NOT_MATCH);
        }
        ApiKeyDTO dto = this.buildApiKeyDTO(apiKey);
        this.setCache(id, dto);
        return dto;
    }

    @Override
    public boolean deleteApiKey(String id, String tenantAlias) throws TenantServiceException {
        ApiKey apiKey = this.getApiKey(id);
        if(!tenantAlias.equals(apiKey.getTenantAlias())) {
            throw new TenantServiceException(TenantServiceErrorType.TENANT_NOT_MATCH);
        }
        // The database row goes first, then the Redis entry, then the permission checker's cached
        // entry for the id, so neither cache keeps serving a removed key.
        this.apiSecurityDao.getApiKeyRepository().delete(apiKey);
        this.removeCache(id);
        ApiPermissionChecker.evictCache(id);
        return true;
    }

    @Override
    public ResponseListData<ApiKeyDTO, ApiKeySearchForm> searchApiKey(ApiKeySearchForm searchForm) {
        ResponseListWrapper<ApiKeyDTO, ApiKeySearchForm> result = new ResponseListWrapper<>();
        result.setSearchForm(searchForm);
        // Any failure while loading or mapping is recorded as an error on the wrapper instead of
        // being thrown, and items added before the failure stay in the list.
        try {
            Page<ApiKey> apiKeys = this.getApiKeys(searchForm);
            apiKeys.stream().forEach(apiKey -> {
                ApiKeyDTO dto = this.buildApiKeyDTO(apiKey);
                result.addListItem(dto);
            });
            result.setTotalCount(apiKeys.getTotalElements());
            result.setTotalPage(apiKeys.getTotalPages());
        } catch (Exception e) {
            result.setError(new ErrorDTO(e));
        }
        return ResponseHelper.resultList(result);
    }

    @Override
    public ApiKey getById(String id) {
        // The not-found exception is printed and swallowed, so callers get null for an unknown id.
        try {
            return this.getApiKey(id);
        } catch (TenantServiceException e) {
            e.printStackTrace();
        }
        return null;
    }

    protected Page<ApiKey> getApiKeys(ApiKeySearchForm searchForm) {
        // The search form is combined with name and description as the fields handed to the search
        // context; the repository applies it and returns one page.
        SimpleSearchContext simpleSearchContext = new SimpleSearchContext(ApiKey.class, searchForm, "name", "description");
        return this.apiSecurityDao.getApiKeyRepository().findAll(simpleSearchContext);
    }

    /**
     * The active flag is not copied into the DTO; only the id, texts, availability dates and
     * aliases are.
     */
    private ApiKeyDTO buildApiKeyDTO(ApiKey apiKey) {
        return ApiKeyDTO.builder()
                .apiKey(apiKey.getId())
                .name(apiKey.getName())
                .description(apiKey.getDescription())
                .availableAt(apiKey.getAvailableAt())
                .availableUntil(apiKey.getAvailableUntil())
                .tenantAlias(apiKey.getTenantAlias())
                .siteAlias(apiKey.getSiteAlias())
                .build();
    }
}
