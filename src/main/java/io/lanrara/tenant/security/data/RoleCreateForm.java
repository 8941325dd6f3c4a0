/*
 * Serializable form type with no declared fields; only the class is meaningful.
 */
package io.lanrara.tenant.security.data;

import java.io.Serializable;

public class RoleCreateForm implements Serializable {
}
