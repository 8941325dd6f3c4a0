/*
 * Serializable holder of a set of permission strings, with Lombok accessors.
 */
package io.lanrara.common.security.data;

import java.io.Serializable;
import java.util.Set;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class ApiKeyPermission implements Serializable {
    private Set<String> permissions;
}
