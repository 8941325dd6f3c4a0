/*
 * Serializable search form with no declared fields; only the type is passed.
 */
package io.lanrara.payment.credit.data;

import java.io.Serializable;

public class CreditTransactionSearchForm implements Serializable {
}
