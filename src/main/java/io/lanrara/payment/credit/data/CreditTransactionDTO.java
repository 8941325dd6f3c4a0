/*
 * Serializable bean with a protected Long id and Lombok-generated accessors and no-arg
 * constructor.
 */
package io.lanrara.payment.credit.data;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@NoArgsConstructor
public class CreditTransactionDTO implements Serializable {
    protected Long id;
}
