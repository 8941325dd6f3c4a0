/*
 * Builds a Spring Security RoleHierarchy from role-to-implied-roles lists gathered through the
 * nested Builder. ROLE_ADMIN -> ROLE_USER is always built in. When any roles were added,
 * ROLE_ADMIN is widened to imply every added role and every permission.
 */
package io.lanrara.common.configuration;

import io.lanrara.common.util.CollectionUtil;
import io.lanrara.common.util.MapUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.springframework.security.access.hierarchicalroles.RoleHierarchy;
import org.springframework.security.access.hierarchicalroles.RoleHierarchyImpl;
import org.springframework.security.access.hierarchicalroles.RoleHierarchyUtils;

public class RoleHierarchyBuilder {

    private final Map<String, List<String>> added;

    private RoleHierarchyBuilder(Map<String, List<String>> added) {
        this.added = added;
    }

    public static class Builder {

        Map<String, List<String>> added = new HashMap<>();

        public Builder() {

        }

        /**
         * The given map is stored as is, so role() writes into the caller's map.
         */
        public Builder(Map<String, List<String>> added) {
            this.added = added;
        }

        /**
         * A second call for the same role appends the earlier list after the new one. Duplicates
         * are dropped later by the HashSet in getEntirePermissions.
         */
        public Builder role(String role, List<String> permissions) {
            final List<String> copiedPermissions = new ArrayList<>(permissions);
            if (added.containsKey(role)) {
                copiedPermissions.addAll(added.get(role));
            }
            added.put(role, copiedPermissions);
            return this;
        }

        public RoleHierarchy build() {
            return new RoleHierarchyBuilder(added).getRoleHierarchy();
        }
    }

    public RoleHierarchy getRoleHierarchy() {
        final String roles = getEntirePermissions();
        final RoleHierarchyImpl roleHierarchy = new RoleHierarchyImpl();
        roleHierarchy.setHierarchy(roles);
        return roleHierarchy;
    }

    /**
     * Example: added {ROLE_MANAGER: [PERM_A], ROLE_ADMIN: [PERM_B]} gives ROLE_MANAGER -> [PERM_A]
     * and ROLE_ADMIN -> {ROLE_MANAGER, PERM_A, PERM_B, ROLE_USER}, in HashSet order. With nothing
     * added, only ROLE_ADMIN -> ROLE_USER is produced.
     */
    private String getEntirePermissions() {
        final Map<String, List<String>> entirePermissions = MapUtil.asMap(
                MapUtil.entry("ROLE_ADMIN", CollectionUtil.list("ROLE_USER"))
        );

        if (!MapUtils.isEmpty(added)) {
            final Set<String> allPermissions = new HashSet<>();
            for (Map.Entry<String, List<String>> entry : added.entrySet()) {
                String role = entry.getKey();
                Set<String> childPermissions = new HashSet<>(entry.getValue());
                // An added ROLE_ADMIN is merged with the built-in ROLE_USER list instead of
                // replacing it.
                if (entirePermissions.containsKey(role)) {
                    childPermissions.addAll(entirePermissions.get(role));
                }
                entirePermissions.put(role, new ArrayList<>(childPermissions));
                allPermissions.add(role);
                // A role added with an empty list still counts as a role for ROLE_ADMIN.
                if (!CollectionUtils.isEmpty(childPermissions)) {
                    allPermissions.addAll(childPermissions);
                }
            }
            // ROLE_ADMIN inherits every role and permission except itself
            allPermissions.addAll(entirePermissions.get("ROLE_ADMIN"));
            // An added ROLE_ADMIN is collected with the other roles, so it has to be taken out
            // after the merge above.
            allPermissions.remove("ROLE_ADMIN");
            entirePermissions.put("ROLE_ADMIN", new ArrayList<>(allPermissions));
        }
        // RoleHierarchyUtils rejects an empty implied-role list, so a role added with no
        // permissions makes the build fail.
        return RoleHierarchyUtils.roleHierarchyFromMap(entirePermissions);
    }
}
