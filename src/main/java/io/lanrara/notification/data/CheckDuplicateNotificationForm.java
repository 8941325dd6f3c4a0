/*
 * Serializable form type declaring no fields; only its class is meaningful.
 */
package io.lanrara.notification.data;

import java.io.Serializable;

public class CheckDuplicateNotificationForm implements Serializable {
}
