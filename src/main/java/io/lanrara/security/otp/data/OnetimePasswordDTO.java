/*
 * Serializable bean whose id is a String, not a number, with Lombok getter and setter.
 */
package io.lanrara.security.otp.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class OnetimePasswordDTO implements Serializable {
    private String id;
}
