/*
 * Serializable result type with no fields; only its class identifies it.
 */
package io.lanrara.notification.data;

import java.io.Serializable;

public class NotificationTemplateResult implements Serializable {
}
