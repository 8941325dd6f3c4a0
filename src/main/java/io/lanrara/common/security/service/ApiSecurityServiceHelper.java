package io.lanrara.common.security.service;

import io.lanrara.common.configuration.ApplicationContextHolder;
import io.lanrara.common.security.data.CreateSecuredApiRequest;
import io.lanrara.common.security.data.SecuredApiDTO;
import io.lanrara.common.security.domain.ApiPermission;
import io.lanrara.common.security.domain.ApiRole;

import java.util.List;

/**
 * <pre>
 *     권한 및 권한데이터 조회하는 Static Class
 * </pre>
 */
public class ApiSecurityServiceHelper {

    /**
     * Beans are resolved lazily by name through ApplicationContextHolder, so these static methods
     * work without injection. The names "rcmSecurityService" and "rcmApiSecurityManageService"
     * must match the registered beans.
     */
    private static ApiSecurityService apiSecurityService;

    private static ApiSecurityManageService apiSecurityManageService;

    private static ApiSecurityService getApiSecurityService() {
        if(apiSecurityService == null) {
            apiSecurityService = ApplicationContextHolder.getBean("rcmSecurityService", ApiSecurityService.class);
        }

        return apiSecurityService;
    }

    private static ApiSecurityManageService getApiSecurityManageService() {
        if(apiSecurityManageService == null) {
            apiSecurityManageService = ApplicationContextHolder.getBean("rcmApiSecurityManageService", ApiSecurityManageService.class);
        }

        return apiSecurityManageService;
    }

    /**
     * role 중복 여부 체크
     *
     * @param role
     * @return
     */
    public static boolean isDuplicateRole(String role) {
        // Any role returned by the lookup counts as a duplicate.
        return findApiRoleByRole(role) != null;
    }

    /**
     * role 문자열 기반 데이터 조회
     *
     * @param role
     * @return
     */
    public static ApiRole findApiRoleByRole(String role) {
        return getApiSecurityService().findApiRoleByRole(role);
    }

    /**
     * permission 문자열 기반 데이터 조회
     *
     * @param permission
     * @return
     */
    public static ApiPermission findPermissionByPermission(String permission) {
        // Returns null when no permission has this code, as the service does.
        return getApiSecurityService().findApiPermissionByPermissionCode(permission);
    }

    /**
     * 권한 데이터 등록 요청 구성 (요청은 전송되지 않음)
     *
     * @param serviceName
     * @param mappingData
     */
    public static void registerPermissionData(String serviceName, List<SecuredApiDTO> mappingData) {
        try {
            CreateSecuredApiRequest request = new CreateSecuredApiRequest();
            request.setServiceName(serviceName);
            request.setPermissions(mappingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 파라미터 role 을 기반으로 권한 리스트 리턴
     *
     * @param role
     * @return
     */
    public static List<String> getPermissions(String role) {
        // Delegates on every call; unlike API key checks, nothing here is cached.
        return getApiSecurityService().getApiPermissions(role);
    }
}
