/*
 * Integration tests of API roles and permissions. Permissions are upserted by code, and roles link
 * only existing permissions and child roles. A key's permission set is its roles plus the
 * permission codes they reach through the role hierarchy. The permission cache is cleared when
 * roles change or a key is deleted. Handler methods are mapped to permission entries, and with the
 * API check on, a secured endpoint answers only to a key that grants its permission.
 */
package io.lanrara.common.security;

import io.lanrara.PlatformTestSupport;
import io.lanrara.common.cache.LocalCacheManager;
import io.lanrara.common.configuration.RoleHierarchyBuilder;
import io.lanrara.common.security.dao.ApiSecurityDao;
import io.lanrara.common.security.data.ApiRoleDTO;
import io.lanrara.common.security.data.CreateApiRole;
import io.lanrara.common.security.data.CreateSecuredApiRequest;
import io.lanrara.common.security.data.SecuredApiDTO;
import io.lanrara.common.security.domain.ApiKey;
import io.lanrara.common.security.service.ApiPermissionChecker;
import io.lanrara.common.security.service.ApiSecurityManageService;
import io.lanrara.common.security.service.SecuredApiStructure;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

import static org.assertj.core.api.Assertions.assertThat;

class ApiRolePermissionTest extends PlatformTestSupport {

    @Autowired
    ApiSecurityManageService manageService;
    @Autowired
    ApiSecurityDao apiSecurityDao;
    @Autowired
    LocalCacheManager rcmLocalCacheManager;
    @Autowired
    RequestMappingHandlerMapping requestMappingHandlerMapping;
    @Autowired
    TestRestTemplate rest;

    /**
     * Builds a role request; permissions and child roles may be null when the role has none.
     */
    static CreateApiRole role(String name, List<String> permissions, List<String> childRoles) {
        CreateApiRole role = new CreateApiRole();
        role.setApiRole(name);
        role.setPermissions(permissions);
        role.setChildRoles(childRoles);
        return role;
    }

    /**
     * Wraps the given permission entries in one request under a fixed service name.
     */
    static CreateSecuredApiRequest permissions(SecuredApiDTO... permissions) {
        CreateSecuredApiRequest request = new CreateSecuredApiRequest();
        request.setServiceName("micro-platform");
        request.setPermissions(List.of(permissions));
        return request;
    }

    /** A key holding the given roles, saved the way the entity links them. */
    String keyWithRoles(String... roles) {
        // Each key is created for "role-tenant", which is why deleting it later requires signing
        // in to that tenant.
        ApiKey key = ApiKey.create(ApiKeyTest.keyForm("role-tenant", LocalDateTime.now(), null));
        for (String role : roles) {
            key.addRole(role);
        }
        // The saved entity's id is the string later passed as the API key.
        return apiSecurityDao.getApiKeyRepository().save(key).getId();
    }

    /**
     * Finds the SecuredTestController handler with the given method name, taking the first match,
     * and throws NoSuchElementException if none exists.
     */
    HandlerMethod handler(String methodName) {
        return requestMappingHandlerMapping.getHandlerMethods().values().stream()
                .filter(h -> h.getMethod().getName().equals(methodName) && h.getBeanType() == SecuredTestController.class)
                .findFirst().orElseThrow();
    }

    @Test
    void permissionsAreUpsertedByCodeAndRolesLinkOnlyWhatExists() {
        SecuredApiDTO read = new SecuredApiDTO("m", "read", "test#read()", new String[0], true);
        assertThat(manageService.createOrUpdateApiPermissions(permissions(read)).getData()).isTrue();
        read.setName("read again");
        // Saving the same code again updates the entry instead of adding one, so exactly one "read
        // again" name is found for that code.
        manageService.createOrUpdateApiPermissions(permissions(read));
        assertThat(manageService.getEntireApiPermissions().getData().getPermissions())
                .filteredOn(p -> p.getPermissionCode().equals("test#read()")).extracting(SecuredApiDTO::getName)
                .containsExactly("read again");

        ApiRoleDTO reader = manageService.createApiRole(role("reader", List.of("test#read()", "test#unknown()"), null)).getData();
        // The unknown code "test#unknown()" is dropped, leaving only the existing permission
        // linked.
        assertThat(reader.getPermissions()).extracting(SecuredApiDTO::getPermissionCode).containsExactly("test#read()");
        assertThat(manageService.createApiRole(role("reader", null, null)).getError().getType()).isEqualTo("DUPLICATED_ROLE");
        // The unknown child "no-such-role" is expected to be skipped, and the role is still
        // created, as the lookup after it shows.
        manageService.createApiRole(role("editor", null, List.of("reader", "no-such-role")));
        assertThat(manageService.findApiRoleByRole("editor").getData().getRole()).isEqualTo("editor");
        assertThat(manageService.getAllApiRoles().getBody().getList()).extracting(ApiRoleDTO::getRole).contains("reader", "editor");

        String key = keyWithRoles("editor");
        // A key holding "editor" gets its own role name plus "test#read()" reached through child
        // "reader"; the child's name "reader" is not in the set.
        assertThat(manageService.getApiKeyPermissions(key).getData().getPermissions())
                .containsExactlyInAnyOrder("editor", "test#read()");
    }

    @Test
    void aRoleChangeClearsTheCachedKeyPermissions() {
        manageService.createApiRole(role("cached-role", null, null));
        String key = keyWithRoles("cached-role");
        assertThat(ApiPermissionChecker.isPermitted(key, "cached-role")).isTrue();
        // The permission check stores the key's permissions in the local "secure-permission"
        // cache.
        assertThat(rcmLocalCacheManager.getCache("secure-permission").containsKey(key)).isTrue();

        manageService.createApiRole(role("another-role", null, null));
        // Creating any other role, not only one the key holds, removes the cached entry.
        assertThat(rcmLocalCacheManager.getCache("secure-permission").containsKey(key)).isFalse();
    }

    @Test
    void aDeletedKeyNoLongerPassesThePermissionCheck() {
        manageService.createApiRole(role("deleted-key-role", null, null));
        String key = keyWithRoles("deleted-key-role");
        assertThat(ApiPermissionChecker.isPermitted(key, "deleted-key-role")).isTrue();

        // Deletion checks the caller's tenant, so the test signs in to the key's tenant and clears
        // the context right after.
        ApiKeyTest.signInTo("role-tenant");
        try {
            assertThat(manageService.deleteApiKey(key).getData()).isTrue();
        } finally {
            SecurityContextHolder.clearContext();
        }
        // The check must not be answered from a cached entry of the deleted key.
        assertThat(ApiPermissionChecker.isPermitted(key, "deleted-key-role")).isFalse();
    }

    @Test
    @Transactional
    void keyPermissionsFollowItsAddedRoles() {
        manageService.createApiRole(role("first-role", null, null));
        manageService.createApiRole(role("second-role", null, null));
        // The key is never saved here; the assertions read the entity's own permission set after
        // each addRole.
        ApiKey key = ApiKey.create(ApiKeyTest.keyForm("role-tenant", LocalDateTime.now(), null));
        key.addRole("first-role");
        assertThat(key.getApiKeyPermissions()).containsExactly("first-role");
        key.addRole("second-role");
        assertThat(key.hasPermission("second-role")).isTrue();
    }

    @Test
    void permissionsOfEveryBranchOfAWideHierarchyAreReached() {
        SecuredApiDTO leafPermission = new SecuredApiDTO("m", "leaf", "test#leaf()", new String[0], true);
        manageService.createOrUpdateApiPermissions(permissions(leafPermission));
        List<String> branches = new ArrayList<>();
        // Builds 22 branches with one leaf each, and only leaf-21, under the 22nd branch, carries
        // the permission, so the code is found only if every branch of the root is followed.
        for (int i = 0; i < 22; i++) {
            manageService.createApiRole(role("leaf-" + i, i == 21 ? List.of("test#leaf()") : null, null));
            manageService.createApiRole(role("branch-" + i, null, List.of("leaf-" + i)));
            branches.add("branch-" + i);
        }
        manageService.createApiRole(role("wide-root", null, branches));
        assertThat(manageService.getApiKeyPermissions(keyWithRoles("wide-root")).getData().getPermissions()).contains("test#leaf()");
    }

    @Test
    void aRoleHierarchyWithoutAddedRolesLetsTheAdminReachTheUser() {
        // A builder with no added roles still gives ROLE_ADMIN the reachable authority ROLE_USER
        // as well as itself.
        assertThat(new RoleHierarchyBuilder.Builder().build().getReachableGrantedAuthorities(AuthorityUtils.createAuthorityList("ROLE_ADMIN")))
                .extracting(Object::toString).containsExactlyInAnyOrder("ROLE_ADMIN", "ROLE_USER");
    }

    @Test
    void everyHandlerGetsItsPermissionEntryWithTheUrlsOfItsPathPatterns() {
        // Handlers of classes outside the Spring framework packages must each yield a non-null
        // permission entry.
        assertThat(requestMappingHandlerMapping.getHandlerMethods().values())
                .filteredOn(h -> !h.getBeanType().getName().startsWith("org.springframework"))
                .allMatch(h -> new SecuredApiStructure(h).getPermissionMappingDataOnCache() != null);
        SecuredApiDTO secured = new SecuredApiStructure(handler("secured")).getPermissionMappingDataOnCache();
        assertThat(secured.isSecurePermission()).isTrue();
        assertThat(secured.getPermissionCode()).isEqualTo(SecuredTestController.class.getName() + "#secured()");
        // The URL entry joins the HTTP method, the path and the method's parentheses, e.g. "[GET]
        // /security-test/secured()".
        assertThat(secured.getApiUrls()).containsExactly("[GET] /security-test/secured()");
        assertThat(new SecuredApiStructure(handler("open")).getPermissionMappingDataOnCache().isSecurePermission()).isFalse();
        // The permission code carries the parameter types, so a long argument gives
        // "#byNumber(long)".
        assertThat(new SecuredApiStructure(handler("byNumber")).getPermissionCode()).endsWith("#byNumber(long)");
    }

    @Test
    void withTheCheckOnASecuredHandlerIsReachedOnlyWithAKeyGrantingItsPermission() {
        SecuredApiDTO secured = new SecuredApiStructure(handler("secured")).getPermissionMappingDataOnCache();
        // The secured handler's permission is registered and then granted only indirectly, through
        // parent role "secured-parent" whose child holds it.
        manageService.createOrUpdateApiPermissions(permissions(secured));
        manageService.createApiRole(role("secured-caller", List.of(secured.getPermissionCode()), null));
        manageService.createApiRole(role("secured-parent", null, List.of("secured-caller")));
        String granted = keyWithRoles("secured-parent");
        // A key with no roles at all stands for a caller lacking the permission.
        String lacking = keyWithRoles();

        // PlatformTestSupport runs the service with platform.config.api.secure=true
        ResponseEntity<String> noKey = rest.getForEntity("/security-test/secured", String.class);
        assertThat(noKey.getStatusCode().is2xxSuccessful()).isFalse();
        // A refused call is expected to return no body.
        assertThat(call(lacking).getBody()).isNull();
        assertThat(call(granted).getBody()).isEqualTo("reached");
        assertThat(rest.getForEntity("/security-test/open", String.class).getBody()).isEqualTo("open");
        // An unmapped path still answers 404 with the check on.
        assertThat(rest.getForEntity("/no-such-file.txt", String.class).getStatusCode().value()).isEqualTo(404);
    }

    /**
     * Calls the secured endpoint with the key in the "apiKey" request header.
     */
    ResponseEntity<String> call(String apiKey) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("apiKey", apiKey);
        return rest.exchange("/security-test/secured", HttpMethod.GET, new HttpEntity<>(headers), String.class);
    }
}
