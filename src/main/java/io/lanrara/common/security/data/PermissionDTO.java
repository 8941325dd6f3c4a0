/*
 * Serializable holder of a single permission name, with Lombok getters and setters.
 */
package io.lanrara.common.security.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class PermissionDTO implements Serializable {
    private String name;
}
