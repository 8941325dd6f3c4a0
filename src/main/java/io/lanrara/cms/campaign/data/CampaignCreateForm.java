/*
 * Empty serializable form type; it declares no fields and carries no data.
 */
package io.lanrara.cms.campaign.data;

import java.io.Serializable;

public class CampaignCreateForm implements Serializable {
}
