/*
 * Serializable form carrying a Long id and an alias, with Lombok getter, setter and no-arg
 * constructor.
 */
package io.lanrara.tenant.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class TenantForm implements Serializable {
    private Long id;
    private String alias;
}
