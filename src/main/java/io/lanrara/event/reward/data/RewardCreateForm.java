/*
 * A serializable class that declares no members at all.
 */
package io.lanrara.event.reward.data;

import java.io.Serializable;

public class RewardCreateForm implements Serializable {
}
