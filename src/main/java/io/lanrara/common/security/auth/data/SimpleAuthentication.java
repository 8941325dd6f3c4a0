/*
 * Serializable, mutable summary of a caller: user id, tenant alias, site type and an anonymous
 * flag, with Lombok accessors.
 */
package io.lanrara.common.security.auth.data;

import io.lanrara.common.util.type.SiteType;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class SimpleAuthentication implements Serializable {

    private String userId;

    private String tenantAlias;

    private SiteType siteType;

    private boolean anonymous;
}
