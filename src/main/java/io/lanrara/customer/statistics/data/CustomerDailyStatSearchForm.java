/*
 * A serializable class with no state or methods of its own.
 */
package io.lanrara.customer.statistics.data;

import java.io.Serializable;

public class CustomerDailyStatSearchForm implements Serializable {
}
