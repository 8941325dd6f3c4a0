/*
 * Serializable form with the tenant, login and contact fields of a user being created. No field
 * uses the type parameter T.
 */
package io.lanrara.common.security.auth.service.extension.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class UserCreateForm<T> implements Serializable {
    private String tenantAlias;
    private String loginName;
    private String emailAddress;
    private String phoneNumber;
    private String nickname;
}
