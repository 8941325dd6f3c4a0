/*
 * Serializable form holding a String id, with Lombok-generated getter, setter and no-arg
 * constructor.
 */
package io.lanrara.tenant.security.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class AdminUserUpdateForm implements Serializable {
    private String id;
}
