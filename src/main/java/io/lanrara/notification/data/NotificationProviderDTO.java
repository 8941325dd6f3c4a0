/*
 * Serializable bean pairing a tenant alias with a provider alias, both reached through Lombok
 * getters and setters.
 */
package io.lanrara.notification.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class NotificationProviderDTO implements Serializable {
    private String tenantAlias;
    private String providerAlias;
}
