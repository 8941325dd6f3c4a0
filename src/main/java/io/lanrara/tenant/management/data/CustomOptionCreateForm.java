/*
 * Serializable form type declaring no fields; only its class is meaningful.
 */
package io.lanrara.tenant.management.data;

import java.io.Serializable;

public class CustomOptionCreateForm implements Serializable {
}
