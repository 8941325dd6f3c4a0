/*
 * Serializable search form with no fields; instances carry no state.
 */
package io.lanrara.tenant.data;

import java.io.Serializable;

public class TenantSearchForm implements Serializable {
}
