/*
 * Serializable request type declaring no fields; instances carry no data.
 */
package io.lanrara.payment.credit.data;

import java.io.Serializable;

public class RequestProcess implements Serializable {
}
