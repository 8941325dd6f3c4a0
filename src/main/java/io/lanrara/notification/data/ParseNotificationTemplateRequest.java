/*
 * Serializable request type with no declared fields and no state.
 */
package io.lanrara.notification.data;

import java.io.Serializable;

public class ParseNotificationTemplateRequest implements Serializable {
}
