/*
 * Serializable form type with no fields, so instances carry no state.
 */
package io.lanrara.notification.data;

import java.io.Serializable;

public class CreateNotificationTemplateForm implements Serializable {
}
