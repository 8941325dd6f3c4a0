/*
 * Empty serializable summary type; it declares no fields and carries no data.
 */
package io.lanrara.cms.feedback.data;

import java.io.Serializable;

public class FeedbackSummaryDTO implements Serializable {
}
