/*
 * Serializable form type with no fields, so only the type identifies it.
 */
package io.lanrara.tenant.security.data;

import java.io.Serializable;

public class AdminUserCreateForm implements Serializable {
}
