/*
 * Serializable search form with no fields; only its type identifies it.
 */
package io.lanrara.tenant.security.data;

import java.io.Serializable;

public class RoleSearchForm implements Serializable {
}
