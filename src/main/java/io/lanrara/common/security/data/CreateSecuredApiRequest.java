/*
 * Serializable request carrying a service name and the secured API entries to register for it.
 */
package io.lanrara.common.security.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class CreateSecuredApiRequest implements Serializable {
    private String serviceName;
    private List<SecuredApiDTO> permissions;
}
