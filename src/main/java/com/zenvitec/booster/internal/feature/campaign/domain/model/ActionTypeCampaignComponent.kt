/*
 * Base type for campaign components that carry a CampaignAction, so callers can read the action
 * without knowing the concrete subtype.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

internal abstract class ActionTypeCampaignComponent : CampaignComponent {
    abstract val action: CampaignAction
}
