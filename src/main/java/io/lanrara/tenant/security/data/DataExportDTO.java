/*
 * Serializable transfer type with no fields; only its class is passed.
 */
package io.lanrara.tenant.security.data;

import java.io.Serializable;

public class DataExportDTO implements Serializable {
}
