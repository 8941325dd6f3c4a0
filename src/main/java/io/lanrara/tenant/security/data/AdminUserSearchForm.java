/*
 * Serializable search form declaring no fields; instances carry no data.
 */
package io.lanrara.tenant.security.data;

import java.io.Serializable;

public class AdminUserSearchForm implements Serializable {
}
