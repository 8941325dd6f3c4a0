/*
 * Serializable bean pairing a tenant alias with its own alias, exposed through Lombok getters and
 * setters.
 */
package io.lanrara.tenant.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class ContractDTO implements Serializable {
    private String tenantAlias;
    private String alias;
}
