/*
 * A serializable class with no members of its own.
 */
package io.lanrara.customer.data;

import java.io.Serializable;

public class AdminCustomerCreateForm implements Serializable {
}
