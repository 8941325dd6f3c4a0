/*
 * A serializable customer view: id, tenant alias, login name, first name, email, phone, asset URL
 * and an active flag, which is a Boolean and may be null rather than false.
 */
package io.lanrara.customer.data;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@NoArgsConstructor
public class CustomerDTO implements Serializable {
    protected String id;
    protected String tenantAlias;
    protected String loginName;
    protected String firstName;
    protected String emailAddress;
    protected String phoneNumber;
    protected String assetUrl;
    protected Boolean active;
}
