/*
 * A serializable update form naming its target by a Long id, with Lombok accessors.
 */
package io.lanrara.event.reward.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class RewardUpdateForm implements Serializable {
    private Long id;
}
