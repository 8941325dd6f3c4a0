/*
 * Turns one request handler into a permission description: a code built from class, method and
 * parameter types, a display name, a module, the secure flag and a list of method-plus-path URLs.
 * Method-level annotations are checked before class-level ones, and NonSecuredApi on either level
 * yields a non-secure entry with no other data. Results are stored in a static map shared by all
 * instances, so each handler method is described once per process.
 */
package io.lanrara.common.security.service;

import io.lanrara.common.security.data.SecuredApiDTO;
import io.lanrara.common.security.service.annotation.NonSecuredApi;
import io.lanrara.common.security.service.annotation.SecuredApi;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.core.MethodParameter;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.method.HandlerMethod;

public class SecuredApiStructure {
    /**
     * Shared across all instances and keyed by the handler method's hash code; the first
     * description built for a method is kept and returned on every later call.
     */
    private static final ConcurrentHashMap<String, SecuredApiDTO> PERMISSION_CACHE = new ConcurrentHashMap<>(1000);
    private static final String METHOD_SPLIT = "#";
    private static final String PARAMETER_OPEN = "(";
    private static final String PARAMETER_CLOSE = ")";
    private static final String PARAMETER_SPLIT = ", ";
    private static final String PARAMETER_SEPARATOR = ".";

    private final HandlerMethod handlerMethod;
    private final Set<String> paths;
    private final Set<RequestMethod> requestMethods;

    public SecuredApiStructure(HandlerMethod handlerMethod) {
        this.handlerMethod = handlerMethod;
        this.paths = new HashSet<>();
        this.requestMethods = new HashSet<>();
    }

    public SecuredApiStructure(HandlerMethod handlerMethod, Set<String> paths, Set<RequestMethod> requestMethods) {
        this.handlerMethod = handlerMethod;
        this.paths = paths;
        this.requestMethods = requestMethods;
    }

    /**
     * For example, method find(Long id) in a.b.FooController gives a.b.FooController#find(Long).
     */
    public final String getPermissionCode() {
        String className = this.handlerMethod.getMethod().getDeclaringClass().getName();
        String methodName = this.handlerMethod.getMethod().getName();
        String parameters = this.getParameterSignatures(this.handlerMethod);
        return className + METHOD_SPLIT + methodName + parameters;
    }

    /**
     * Only the part after the last dot of each type name is kept, so java.lang.String becomes
     * String; a name without a dot, such as long, stays whole. No parameters gives "()".
     */
    public final String getParameterSignatures(HandlerMethod handlerMethod) {
        String param = PARAMETER_OPEN;
        MethodParameter[] parameters = handlerMethod.getMethodParameters();
        if(ArrayUtils.isNotEmpty(parameters)) {
            int loop = 0;
            for(MethodParameter parameter : parameters) {
                // Generic type names keep their arguments, so java.util.List<java.lang.String>
                // becomes String> after the cut, and java.lang.String[] becomes String[].
                String type = parameter.getGenericParameterType().getTypeName();
                type = StringUtils.contains(type, PARAMETER_SEPARATOR) ? StringUtils.substringAfterLast(type, PARAMETER_SEPARATOR) : type;
                // A separator goes before every parameter but the first, giving (Long, String).
                if(loop++ > 0) {
                    param = param + PARAMETER_SPLIT;
                }
                param = param + type;
            }
        }
        param = param + PARAMETER_CLOSE;
        return param;
    }

    private final String getCacheKey() {
        return String.valueOf(this.handlerMethod.getMethod().hashCode());
    }

    /**
     * Returns null for a method until buildPermissionMappingData has run for it.
     */
    public final SecuredApiDTO getPermissionMappingDataOnCache() {
        String cacheKey = this.getCacheKey();
        return PERMISSION_CACHE.containsKey(cacheKey) ? PERMISSION_CACHE.get(cacheKey) : null;
    }

    public final SecuredApiDTO buildPermissionMappingData() {
        String cacheKey = this.getCacheKey();
        if(PERMISSION_CACHE.containsKey(cacheKey)) {
            return PERMISSION_CACHE.get(cacheKey);
        }
        String permissionCode = this.getPermissionCode();
        SecuredApiDTO data;
        NonSecuredApi nonSecuredApi = this.handlerMethod.getMethod().getDeclaredAnnotation(NonSecuredApi.class);
        // NonSecuredApi on the method wins over everything else, including a SecuredApi on the
        // same method.
        if(nonSecuredApi != null) {
            data = SecuredApiDTO.builder()
                .securePermission(false)
                .build();
        } else {
            SecuredApi securedApi = this.handlerMethod.getMethod().getDeclaredAnnotation(SecuredApi.class);
            String name = null;
            String moduleName = null;
            // Without a SecuredApi annotation the entry is not secure and has no module of its
            // own.
            boolean secure = false;
            if(securedApi != null) {
                name = securedApi.name();
                moduleName = securedApi.module();
                secure = securedApi.secure();
            }

            // defaultString replaces only null, and annotation values cannot be null, so the
            // method name becomes the display name only when the method has no SecuredApi.
            name = StringUtils.defaultString(name, this.handlerMethod.getMethod().getName());

            // A NonSecuredApi on the class overrides a SecuredApi on the method.
            nonSecuredApi = this.handlerMethod.getMethod().getDeclaringClass().getDeclaredAnnotation(NonSecuredApi.class);
            if(nonSecuredApi != null) {
                data = SecuredApiDTO.builder()
                    .securePermission(false)
                    .build();
            } else {
                SecuredApi typeSecuredApi = this.handlerMethod.getMethod().getDeclaringClass().getDeclaredAnnotation(SecuredApi.class);
                if(typeSecuredApi != null) {
                    // The class module fills in only a null module, which happens only when the
                    // method has no SecuredApi.
                    moduleName = StringUtils.defaultString(moduleName, typeSecuredApi.module());
                }
                // An empty module, or none at all, falls back to the class's simple name, for
                // example FooController.
                if(StringUtils.isEmpty(moduleName)) {
                    moduleName = this.handlerMethod.getMethod().getDeclaringClass().getSimpleName();
                }

                String param = this.getParameterSignatures(this.handlerMethod);

                List<String> urls = new ArrayList<>();
                for(String path : this.paths) {
                    for(RequestMethod requestMethod : this.requestMethods) {
                        // Every path is paired with every HTTP method: paths /a and /b with GET
                        // and parameters (Long) give [GET] /a(Long) and [GET] /b(Long); an empty
                        // method set gives no URLs.
                        String apiUrl = "[" + requestMethod.name() + "] " + path + param;
                        urls.add(apiUrl);
                    }
                }
                data = new SecuredApiDTO(moduleName, name, permissionCode, urls.toArray(new String[0]), secure);
            }

        }
        // Non-secure results are cached too, so a later call for this method skips all annotation
        // checks.
        PERMISSION_CACHE.put(cacheKey, data);
        return data;
    }
}
