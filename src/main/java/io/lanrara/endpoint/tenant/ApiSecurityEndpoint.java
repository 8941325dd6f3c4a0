/*
 * Declares the HTTP contract under /tenant/api-security for API roles and their detailed
 * permissions: listing roles, reading one by name, creating one, and setting or reading
 * permissions. Each method has a same-named counterpart in TenantClientService, whose result these
 * wrap in ResponseEntity.
 */
package io.lanrara.endpoint.tenant;

import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.security.data.ApiRoleDTO;
import io.lanrara.common.security.data.CreateApiRole;
import io.lanrara.common.security.data.CreateSecuredApiRequest;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import jakarta.validation.Valid;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/tenant/api-security")
@RestDocument(project = "ApiSecurity", value = "API 보안")
public interface ApiSecurityEndpoint {

    @GetMapping("/role")
    @RestEndpoint(stage = "API 보안 관리", value = "API 전체 권한 조회", description = "API 전체 권한을 조회한다.")
    ResponseEntity<ResponseListWrapper<ApiRoleDTO, DefaultSearchForm>> getAllAPiRoles();

    /**
     * The path variable is bound by explicit name, so it does not depend on compiled parameter
     * names, and the literal /role path stays with the list and create methods.
     */
    @GetMapping("/role/{role}")
    @RestEndpoint(stage = "API 보안 관리", value = "API 권한 조회", description = "권한 이름을 전송하여 API 권한을 조회한다.")
    ResponseEntity<ResponseWrapper<ApiRoleDTO>> findApiRoleByRole(@PathVariable("role") String role);

    @PostMapping("/role")
    @RestEndpoint(stage = "API 보안 관리", value = "API 권한 생성", description = "CreateApiRole 을 전송하여 API 권한을 생성한다.")
    ResponseEntity<ResponseWrapper<ApiRoleDTO>> createApiRole(@Valid @RequestBody CreateApiRole request);

    @PostMapping("/permission")
    @RestEndpoint(stage = "API 보안 관리", value = "API 세부 권한 생성/수정", description = "CreateSecuredApiRequest 를 전송하여 API 의 세부 권한을 생성한다.")
    ResponseEntity<ResponseWrapper<Boolean>> createOrUpdateApiPermissions(@RequestBody CreateSecuredApiRequest request);

    @GetMapping("/permission")
    @RestEndpoint(stage = "API 보안 관리", value = "API 전체 세부 권한 조회", description = "API 전체 세부 권한을 조회한다.")
    ResponseEntity<ResponseWrapper<ApiRoleDTO>> getEntireApiPermissions();

}
