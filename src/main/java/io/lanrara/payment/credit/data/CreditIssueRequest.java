/*
 * Serializable request type with no fields; only its class is meaningful.
 */
package io.lanrara.payment.credit.data;

import java.io.Serializable;

public class CreditIssueRequest implements Serializable {
}
