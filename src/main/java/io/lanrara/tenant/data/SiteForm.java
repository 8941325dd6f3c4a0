/*
 * Serializable form with its own Long id and a tenant id, each exposed through Lombok accessors.
 */
package io.lanrara.tenant.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class SiteForm implements Serializable {
    private Long id;
    private Long tenantId;
}
