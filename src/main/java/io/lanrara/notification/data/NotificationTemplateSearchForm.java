/*
 * Serializable search form declaring no fields, so only the type is passed.
 */
package io.lanrara.notification.data;

import java.io.Serializable;

public class NotificationTemplateSearchForm implements Serializable {
}
