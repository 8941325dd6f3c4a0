/*
 * Decides whether an API key holds a permission code. It answers from a local cache of each key's
 * permission set and loads the set from ApiSecurityManageService on a miss. setApplicationContext
 * stores the Spring context in a static field, and the beans and the cache are fetched lazily from
 * it on first use. The static methods therefore work only after this bean has been initialised.
 * The interceptor calls isPermitted for each request, and the evict methods let entity listeners
 * drop stale entries.
 */
package io.lanrara.common.security.service;

import io.lanrara.common.cache.LocalCacheManager;
import io.lanrara.common.security.data.ApiKeyPermission;
import io.lanrara.common.security.service.exception.SecurityServiceErrorType;
import io.lanrara.common.security.service.exception.SecurityServiceException;
import io.lanrara.common.web.response.ResponseData;

import javax.cache.Cache;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeansException;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ApplicationListener;
import org.springframework.stereotype.Component;

@ConditionalOnExpression(value = "${platform.config.common.built-in-secure.enabled:true}")
@Component
public class ApiPermissionChecker implements ApplicationContextAware, ApplicationListener<ApplicationReadyEvent> {

    private static ApplicationContext context;

    private static LocalCacheManager cacheManager;

    private static ApiSecurityService apiSecurityService;

    private static ApiSecurityManageService apiSecurityManageService;

    private static Cache<String, ApiKeyPermission> permissionCache;

    private static LocalCacheManager getCacheManager() {
        if (cacheManager == null) {
            // Looked up by bean name, so a LocalCacheManager bean registered under that name must
            // exist.
            cacheManager = context.getBean("rcmLocalCacheManager", LocalCacheManager.class);
        }
        return cacheManager;
    }

    private static Cache<String, ApiKeyPermission> getPermissionCache() {
        if (permissionCache == null) {
            // An existing cache of this name is reused and only created when absent; the static
            // field then holds it, so later calls skip the lookup.
            Cache<String, ApiKeyPermission> cache = getCacheManager().getCache("secure-permission");

            if (cache == null) {
                cache = getCacheManager().createCache("secure-permission", 3600, 10000, String.class, ApiKeyPermission.class);
            }

            permissionCache = cache;
        }

        return permissionCache;
    }

    private static ApiSecurityService getApiSecurityService() {
        if (apiSecurityService == null) {
            apiSecurityService = context.getBean(ApiSecurityService.class);
        }

        return apiSecurityService;
    }

    private static ApiSecurityManageService getApiSecurityManageService() {
        if (apiSecurityManageService == null) {
            apiSecurityManageService = context.getBean(ApiSecurityManageService.class);
        }

        return apiSecurityManageService;
    }

    /**
     * API KEY 기반 API 권한 체크
     *
     * @param apiKey
     * @param permissionCode
     * @return
     */
    public static boolean isPermitted(String apiKey, String permissionCode) throws SecurityServiceException {

        // A null or empty key is raised as an error to the caller rather than answered with a
        // plain denial.
        if(StringUtils.isEmpty(apiKey)) {
            throw new SecurityServiceException(SecurityServiceErrorType.REQUIRED_API_KEY);
        }

        /* API Key cache 에서 API key 권한 체크 */
        if(getPermissionCache().containsKey(apiKey)) {
            return getPermissionCache().get(apiKey).getPermissions().contains(permissionCode);
        }
        else {

            try {
                ResponseData<ApiKeyPermission> result = getApiSecurityManageService().getApiKeyPermissions(apiKey);
                ApiKeyPermission permission = result.getBody().getData();
                // The whole set is cached before the check, so one lookup serves every later code
                // asked for this key until it is evicted.
                getPermissionCache().put(apiKey, permission);
                return permission.getPermissions().contains(permissionCode);
            } catch (Exception e) {
                // Any exception on the lookup path, such as an error response with no data, is
                // printed and the check falls through to false.
                e.printStackTrace();
            }
        }

        return false;
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        context = applicationContext;
    }

    @Override
    public void onApplicationEvent(ApplicationReadyEvent event) {
        // Stores the context again from the ready event, in the same static field that
        // setApplicationContext fills.
        setApplicationContext(event.getApplicationContext());
    }

    public static void evictCache() {
        // ApiRoleListener calls this, so after a role change the next check for every key reloads
        // its permissions from the service.
        getPermissionCache().removeAll();
    }

    public static void evictCache(String apiKey) {
        // Drops a single key, so only that key reloads on its next check.
        getPermissionCache().remove(apiKey);
    }
}
