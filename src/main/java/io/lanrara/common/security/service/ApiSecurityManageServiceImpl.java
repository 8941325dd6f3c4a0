/*
 * Wraps the lower-level API security service in response envelopes for role, permission and
 * API-key management. Most methods catch exceptions and return a response that carries an ErrorDTO
 * with null or false data instead of throwing, so callers must inspect the response. Permission
 * registration upserts entities by permission code and, in a client service, forwards the same
 * request through Kafka. getApiKeyPermissions is the lookup that ApiPermissionChecker uses to fill
 * its cache on a miss.
 */
package io.lanrara.common.security.service;

import io.lanrara.common.configuration.MicroServiceConfig;
import io.lanrara.common.configuration.kafka.KafkaMessageHelper;
import io.lanrara.common.exception.error.ErrorDTO;
import io.lanrara.common.security.auth.data.SimpleAuthentication;
import io.lanrara.common.security.data.ApiKeyCreateForm;
import io.lanrara.common.security.data.ApiKeyDTO;
import io.lanrara.common.security.data.ApiKeyPermission;
import io.lanrara.common.security.data.ApiKeySearchForm;
import io.lanrara.common.security.data.ApiKeyUpdateForm;
import io.lanrara.common.security.data.ApiRoleDTO;
import io.lanrara.common.security.data.CreateApiRole;
import io.lanrara.common.security.data.CreateSecuredApiRequest;
import io.lanrara.common.security.data.SecuredApiDTO;
import io.lanrara.common.security.domain.ApiKey;
import io.lanrara.common.security.domain.ApiPermission;
import io.lanrara.common.security.domain.ApiRole;
import io.lanrara.common.security.service.exception.AuthenticationErrorType;
import io.lanrara.common.security.service.exception.AuthenticationException;
import io.lanrara.common.security.service.exception.SecurityServiceErrorType;
import io.lanrara.common.security.service.exception.SecurityServiceException;
import io.lanrara.common.security.service.exception.UserServiceErrorType;
import io.lanrara.common.security.service.exception.UserServiceException;
import io.lanrara.common.tenant.exception.TenantServiceException;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.request.data.SiteAwareDTO;
import io.lanrara.common.web.request.resolver.SecurityContextResolver;
import io.lanrara.common.web.response.ResponseData;
import io.lanrara.common.web.response.ResponseHelper;
import io.lanrara.common.web.response.ResponseListData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The bean exists only when the built-in secure property is true or unset, the same condition as
 * ApiPermissionChecker, which fetches this service by type.
 */
@ConditionalOnExpression(value = "${platform.config.common.built-in-secure.enabled:true}")
@Service("rcmApiSecurityManageService")
public class ApiSecurityManageServiceImpl implements ApiSecurityManageService {

    private static final Logger log = LoggerFactory.getLogger(ApiSecurityManageServiceImpl.class);

    private final ApiSecurityService apiSecurityService;

    public ApiSecurityManageServiceImpl(ApiSecurityService apiSecurityService) {
        this.apiSecurityService = apiSecurityService;
    }

    @Transactional(readOnly = true)
    @Override
    public ResponseListData<ApiRoleDTO, DefaultSearchForm> getAllApiRoles() {

        List<ApiRole> apiRoles = apiSecurityService.getApiAllRoles();
        List<ApiRoleDTO> result = new ArrayList<>();

        // emptyIfNull makes a null role list yield an empty result instead of an exception.
        for(ApiRole apiRole : CollectionUtils.emptyIfNull(apiRoles)) {
            ApiRoleDTO dto = apiSecurityService.buildApiRoleDTO(apiRole);
            result.add(dto);
        }

        return ResponseHelper.resultListWithNoPaging(result);
    }

    @Transactional(readOnly = true)
    @Override
    public ResponseData<ApiRoleDTO> findApiRoleByRole(String roleString) {

        try {
            ApiRole apiRole = apiSecurityService.findApiRoleByRole(roleString);
            if(apiRole == null) {
                // Thrown inside the try, so the not-found case reaches the caller as an error
                // response like any other failure.
                throw new SecurityServiceException(SecurityServiceErrorType.ROLE_NOT_FOUND);
            }

            return ResponseHelper.result(apiSecurityService.buildApiRoleDTO(apiRole));
        } catch (Exception e) {
            return ResponseHelper.result(null, new ErrorDTO(e));
        }
    }

    @Override
    public ResponseData<ApiRoleDTO> createApiRole(CreateApiRole createApiRole) {

        try {
            // Role names must be unique: an existing role with the same name becomes a
            // DUPLICATED_ROLE error response, and nothing is saved.
            ApiRole apiRole = apiSecurityService.findApiRoleByRole(createApiRole.getApiRole());

            if(apiRole != null) {
                throw new SecurityServiceException(SecurityServiceErrorType.DUPLICATED_ROLE);
            }

            apiRole = ApiRole.createOrUpdate(createApiRole);
            apiRole = apiSecurityService.save(apiRole);

            return ResponseHelper.result(apiSecurityService.buildApiRoleDTO(apiRole));
        } catch (Exception e) {
            return ResponseHelper.result(null, new ErrorDTO(e));
        }
    }

    @Override
    public ResponseData<Boolean> createOrUpdateApiPermissions(CreateSecuredApiRequest request) {

        ResponseData<Boolean> result;

        // A null or empty permission list is answered with false and no error, without touching
        // storage or Kafka.
        if(CollectionUtils.isNotEmpty(request.getPermissions())) {

            try {
                List<ApiPermission> apiPermissions = new ArrayList<>();

                for(SecuredApiDTO data : request.getPermissions()) {

                    /* permission 유효성 검증 */
                    if(data.validate()) {
                        ApiPermission apiPermission = apiSecurityService.findApiPermissionByPermissionCode(data.getPermissionCode());

                        // Upsert by permission code: an existing entity keeps its identity and has
                        // its fields overwritten, while a missing code gets a new entity.
                        if(apiPermission == null) {
                            apiPermission = new ApiPermission();
                            apiPermission.setPermissionCode(data.getPermissionCode());
                        }

                        // The service name comes from the request, not the entry, so every
                        // permission in one call is tagged with the calling service.
                        apiPermission.setServiceName(request.getServiceName());
                        apiPermission.setName(data.getName());
                        apiPermission.setSecurePermission(data.isSecurePermission());
                        apiPermission.setApiUrls(data.getApiUrls());
                        apiPermission.setModule(data.getModule());

                        apiPermissions.add(apiPermission);
                    }
                }

                // saveAll runs only if at least one entry passed validation.
                if(CollectionUtils.isNotEmpty(apiPermissions)) {
                    apiSecurityService.saveAll(apiPermissions);
                }

                /* Permission 데이터 Kafka 로 전달 */
                if(MicroServiceConfig.isClientService()) {
                    KafkaMessageHelper.sendMessageToJson("api-secure-data", request);
                }

                log.info(request.getServiceName() + " :: Update API Permissions complete.");

                result = ResponseHelper.result(true);
            } catch (Exception e) {
               // A failure in lookup, saving or sending gives false together with the error.
               result = ResponseHelper.result(false, new ErrorDTO(e));
            }
        }
        else {
            result = ResponseHelper.result(false);
        }
        return result;
    }

    @Override
    public ResponseData<ApiRoleDTO> getEntireApiPermissions() {

        ResponseData<ApiRoleDTO> result;

        try {
            List<ApiPermission> apiPermissions = apiSecurityService.getAllApiPermissions();
            ApiRoleDTO apiRoleDTO = new ApiRoleDTO();
            // ENTIRE_PERMISSION names a role built only in memory to hold every stored permission;
            // it is not read from role storage.
            apiRoleDTO.setRole("ENTIRE_PERMISSION");

            // With nothing stored, the response still carries that role, with no permissions
            // added.
            if(CollectionUtils.isNotEmpty(apiPermissions)) {
                for(ApiPermission apiPermission : apiPermissions) {
                    SecuredApiDTO data = apiPermission.publish();
                    apiRoleDTO.addPermission(data);
                }
            }

            result = ResponseHelper.result(apiRoleDTO);
        } catch (Exception e) {
            result = ResponseHelper.result(null, new ErrorDTO(e));
        }

        return result;
    }

    @Override
    public ResponseData<SiteAwareDTO> resolveApiKey(String apiKey) {
        ResponseData<SiteAwareDTO> result;

        try {
            SiteAwareDTO siteAwareDTO = apiSecurityService.resolveApiKey(apiKey);
            result = ResponseHelper.result(siteAwareDTO);
        } catch (TenantServiceException e) {
            result = ResponseHelper.result(null, new ErrorDTO(e));
        }

        return result;
    }

    @Override
    public ResponseListData<ApiKeyDTO, ApiKeySearchForm> searchApiKey(ApiKeySearchForm form) {
        // There is no try/catch here, so search exceptions propagate instead of becoming an error
        // response.
        return apiSecurityService.searchApiKey(form);
    }

    @Override
    public ResponseData<ApiKeyDTO> createApiKey(ApiKeyCreateForm request) {
        ResponseData<ApiKeyDTO> result;
        try {
            ApiKeyDTO dto = apiSecurityService.createApiKey(request);
            result = ResponseHelper.result(dto);
        } catch (Exception e) {
            result = ResponseHelper.result(null, new ErrorDTO(e));
        }
        return result;
    }

    @Override
    public ResponseData<ApiKeyDTO> retrieveApiKey(String id) {
        ResponseData<ApiKeyDTO> result;
        try {
            ApiKeyDTO dto = apiSecurityService.findApiKeyByKey(id);
            result = ResponseHelper.result(dto);
        } catch (Exception e) {
            result = ResponseHelper.result(null, new ErrorDTO(e));
        }
        return result;
    }

    @Override
    public ResponseData<ApiKeyDTO> updateApiKey(String apiKey, ApiKeyUpdateForm form) {
        ResponseData<ApiKeyDTO> result;
        try {
            // The path key overwrites any key already in the form, so the update always targets
            // the key that was requested.
            form.setApiKey(apiKey);
            ApiKeyDTO dto = apiSecurityService.updateApiKey(form);
            result = ResponseHelper.result(dto);
        } catch (Exception e) {
            result = ResponseHelper.result(null, new ErrorDTO(e));
        }
        return result;
    }

    @Override
    public ResponseData<Boolean> deleteApiKey(String apiKey) {
        ResponseData<Boolean> result;
        try {
            SimpleAuthentication authentication = SecurityContextResolver.getAuthentication();

            // Deletion is scoped to the tenant of the current authentication; without one, or
            // without a tenant alias, a TENANT_NOT_FOUND error response is returned and nothing is
            // deleted.
            if(authentication == null || authentication.getTenantAlias() == null) {
                throw new AuthenticationException(AuthenticationErrorType.TENANT_NOT_FOUND);
            }

            boolean delete = apiSecurityService.deleteApiKey(apiKey, authentication.getTenantAlias());
            result = ResponseHelper.result(delete);
        } catch (Exception e) {
            result = ResponseHelper.result(null, new ErrorDTO(e));
        }
        return result;
    }

    @Transactional(readOnly = true)
    @Override
    public ResponseData<ApiKeyPermission> getApiKeyPermissions(String key) {
        ResponseData<ApiKeyPermission> result;
        try {
            ApiKey apiKey = apiSecurityService.getById(key);

            if(apiKey == null) {
                // An unknown key comes back as an error response with null data, which
                // ApiPermissionChecker ends up treating as not permitted.
                throw new UserServiceException(UserServiceErrorType.USER_NOT_FOUND);
            }

            List<String> permissions = apiKey.getApiKeyPermissions();
            ApiKeyPermission apiKeyPermission = new ApiKeyPermission();
            // Copying into a HashSet drops duplicate codes and gives the checker a set for its
            // contains lookup; a null list from the entity throws here and becomes an error
            // response.
            apiKeyPermission.setPermissions(new HashSet<>(permissions));

            result = ResponseHelper.result(apiKeyPermission);
        } catch (Exception e) {
            result = ResponseHelper.result(null, new ErrorDTO(e));
        }
        return result;
    }
}
