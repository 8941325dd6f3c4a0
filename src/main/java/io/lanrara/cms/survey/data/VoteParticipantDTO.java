/*
 * An empty serializable class that declares no fields or methods.
 */
package io.lanrara.cms.survey.data;

import java.io.Serializable;

public class VoteParticipantDTO implements Serializable {
}
