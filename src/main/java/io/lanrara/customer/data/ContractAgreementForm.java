/*
 * A serializable class with no state or methods of its own.
 */
package io.lanrara.customer.data;

import java.io.Serializable;

public class ContractAgreementForm implements Serializable {
}
