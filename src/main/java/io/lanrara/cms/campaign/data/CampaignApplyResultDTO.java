/*
 * Empty serializable result type; it declares no fields and carries no data.
 */
package io.lanrara.cms.campaign.data;

import java.io.Serializable;

public class CampaignApplyResultDTO implements Serializable {
}
