/*
 * Serializable view of one role and the secured API entries it grants.
 */
package io.lanrara.common.security.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class ApiRoleDTO implements Serializable {
    private String role;
    /**
     * Starts as an empty list, so addPermission can be called on a freshly built instance.
     */
    private List<SecuredApiDTO> permissions = new ArrayList<>();

    public void addPermission(SecuredApiDTO permission) {
        permissions.add(permission);
    }
}
