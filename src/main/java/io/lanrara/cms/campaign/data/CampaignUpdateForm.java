/*
 * Serializable update form carrying only the Long id of the campaign to change.
 */
package io.lanrara.cms.campaign.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class CampaignUpdateForm implements Serializable {

    protected Long id;
}
