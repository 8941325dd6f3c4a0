/*
 * A serializable class that declares no members at all.
 */
package io.lanrara.customer.statistics.data;

import java.io.Serializable;

public class CustomerMonthlyStatSearchForm implements Serializable {
}
