/*
 * Serializable search form declaring no fields, so only its class is used.
 */
package io.lanrara.notification.data;

import java.io.Serializable;

public class NotificationHistorySearchForm implements Serializable {
}
