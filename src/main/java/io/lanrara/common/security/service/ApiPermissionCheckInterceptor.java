package io.lanrara.common.security.service;

import io.lanrara.common.security.data.SecuredApiDTO;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;

public class ApiPermissionCheckInterceptor implements HandlerInterceptor {

    private static final String HEADER_API_KEY = "apiKey";

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {

        // Handlers that are no controller methods, such as static resources, and those declared in
        // Spring's own packages always pass, so its built-in endpoints never need an API key.
        if(!(handler instanceof HandlerMethod handlerMethod)
                || handlerMethod.getMethod().getDeclaringClass().getName().startsWith("org.springframework")) {
            return true;
        }

        SecuredApiStructure structure = new SecuredApiStructure(handlerMethod);
        SecuredApiDTO data = structure.getPermissionMappingDataOnCache();

        // Only endpoints marked secure require the apiKey header; a handler with no mapping data
        // passes through unchecked.
        if(data != null && data.isSecurePermission()) {
            return ApiPermissionChecker.isPermitted(request.getHeader(HEADER_API_KEY), data.getPermissionCode());
        }

        return true;
    }
}
