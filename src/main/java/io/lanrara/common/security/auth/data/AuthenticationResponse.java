/*
 * Serializable holder of the user details returned after authentication, with Lombok getters,
 * setters and a no-argument constructor.
 */
package io.lanrara.common.security.auth.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class AuthenticationResponse implements Serializable {
    private String userId;
    private String username;
    private String profile;
    private String siteType;
}
