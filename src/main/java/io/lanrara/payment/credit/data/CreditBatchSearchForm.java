/*
 * Serializable search form with no fields, so only the type is passed.
 */
package io.lanrara.payment.credit.data;

import java.io.Serializable;

public class CreditBatchSearchForm implements Serializable {
}
