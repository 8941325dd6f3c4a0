/*
 * A serializable class that declares no members of its own.
 */
package io.lanrara.event.report.data;

import java.io.Serializable;

public class ReportQueue implements Serializable {
}
