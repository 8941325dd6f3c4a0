package io.lanrara.common.security.service;

import io.lanrara.common.security.data.ApiKeyCreateForm;
import io.lanrara.common.security.data.ApiKeyDTO;
import io.lanrara.common.security.data.ApiKeyPermission;
import io.lanrara.common.security.data.ApiKeySearchForm;
import io.lanrara.common.security.data.ApiKeyUpdateForm;
import io.lanrara.common.security.data.ApiRoleDTO;
import io.lanrara.common.security.data.CreateApiRole;
import io.lanrara.common.security.data.CreateSecuredApiRequest;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.request.data.SiteAwareDTO;
import io.lanrara.common.web.response.ResponseData;
import io.lanrara.common.web.response.ResponseListData;

/**
 * Operations on API roles, permissions and keys. Each returns a response wrapper. The shown
 * implementation reports most failures inside the wrapper rather than throwing them;
 * getAllApiRoles and searchApiKey catch nothing, and resolveApiKey catches only
 * TenantServiceException.
 */
public interface ApiSecurityManageService {

    /**
     * Returns every role with no paging; a null role list from the service gives an empty result.
     */
    ResponseListData<ApiRoleDTO, DefaultSearchForm> getAllApiRoles();

    /**
     * Role 조회
     *
     * @param roleString
     * @return
     */
    ResponseData<ApiRoleDTO> findApiRoleByRole(String roleString);

    /**
     * Role 생성
     *
     * @param createApiRole
     * @return
     */
    ResponseData<ApiRoleDTO> createApiRole(CreateApiRole createApiRole);

    /**
     * API 권한 등록 및 수정
     *
     * @param request
     */
    ResponseData<Boolean> createOrUpdateApiPermissions(CreateSecuredApiRequest request);

    /**
     * 전체 권한 검색
     *
     * @return
     */
    ResponseData<ApiRoleDTO> getEntireApiPermissions();

    /**
     * api key 기반 tenant 정보 조회
     *
     * @param apiKey
     * @return
     */
    ResponseData<SiteAwareDTO> resolveApiKey(String apiKey);

    /**
     * API KEY 검색
     *
     * @param form
     * @return
     */
    ResponseListData<ApiKeyDTO, ApiKeySearchForm> searchApiKey(ApiKeySearchForm form);

    /**
     * 신규 생성
     *
     * @param request
     * @return
     */
    ResponseData<ApiKeyDTO> createApiKey(ApiKeyCreateForm request);

    /**
     * api key 상세 정보 조회
     *
     * @param apiKey
     * @return
     */
    ResponseData<ApiKeyDTO> retrieveApiKey(String apiKey);

    /**
     * api key 수정
     *
     * @param apiKey
     * @param form
     * @return
     */
    ResponseData<ApiKeyDTO> updateApiKey(String apiKey, ApiKeyUpdateForm form);

    /**
     * api key 삭제
     *
     * @param key
     * @return
     */
    ResponseData<Boolean> deleteApiKey(String key);

    /**
     * 요청한 API KEY 의 권한 정보 리턴
     *
     * @param key
     * @return
     */
    ResponseData<ApiKeyPermission> getApiKeyPermissions(String key);
}
