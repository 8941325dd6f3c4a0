/*
 * Serializable bean describing an admin user by String id, tenant alias, login and full name,
 * email, phone, profile URL and a Boolean active flag; Lombok generates the accessors, and active
 * may stay null.
 */
package io.lanrara.tenant.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class AdminUserDTO implements Serializable {
    private String id;
    private String tenantAlias;
    private String loginName;
    private String fullName;
    private String emailAddress;
    private String phoneNumber;
    private String profileUrl;
    private Boolean active;
}
