/*
 * Serializable search form with no declared fields; only the class identifies it.
 */
package io.lanrara.tenant.data;

import java.io.Serializable;

public class ContractSearchForm implements Serializable {
}
