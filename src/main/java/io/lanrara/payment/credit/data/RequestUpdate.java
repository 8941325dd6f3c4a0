/*
 * Serializable bean with a protected Long id, reachable by subclasses, plus Lombok accessors.
 */
package io.lanrara.payment.credit.data;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@NoArgsConstructor
public class RequestUpdate implements Serializable {
    protected Long id;
}
