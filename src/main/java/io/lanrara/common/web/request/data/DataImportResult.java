/*
 * A serializable class with no state or behaviour of its own.
 */
package io.lanrara.common.web.request.data;

import java.io.Serializable;

public class DataImportResult implements Serializable {
}
