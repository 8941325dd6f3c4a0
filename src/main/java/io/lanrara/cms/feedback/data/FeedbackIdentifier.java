/*
 * Empty serializable identifier type; it declares no fields and carries no data.
 */
package io.lanrara.cms.feedback.data;

import java.io.Serializable;

public class FeedbackIdentifier implements Serializable {
}
