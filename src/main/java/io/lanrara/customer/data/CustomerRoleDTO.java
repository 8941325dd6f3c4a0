/*
 * A serializable role record identified by a Long id, with Lombok accessors.
 */
package io.lanrara.customer.data;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@NoArgsConstructor
public class CustomerRoleDTO implements Serializable {
    protected Long id;
}
