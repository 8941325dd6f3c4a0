/*
 * A serializable class with no fields or methods.
 */
package io.lanrara.customer.statistics.data;

import java.io.Serializable;

public class CustomerAgeStatDTO implements Serializable {
}
