/*
 * Serializable view of an API key with its validity window, tenant and site. Lombok generates its
 * builder, both constructors, accessors, equals and hashCode.
 */
package io.lanrara.common.security.data;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
public class ApiKeyDTO implements Serializable {

    private String apiKey;
    private String name;
    private String description;
    private Boolean active;
    private LocalDateTime availableAt;
    private LocalDateTime availableUntil;
    private String tenantAlias;
    private String siteAlias;
}
