package io.lanrara.common.user.data;

import io.lanrara.common.util.type.SiteType;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/** A user as user searches return it: filled from the User entity by EntityFieldHelper.parse. */
@Getter
@Setter
@NoArgsConstructor
public class UserDTO implements Serializable {

    // The identifying field and the ones the user search matches and filters on.
    private String id;
    private String loginName;
    private String name;
    private String emailAddress;
    private SiteType siteType;
}
