/*
 * Holds a page's component list plus a separate list of dialogs.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class ModularPageComponent(
    val components: List<CampaignComponent>,
    val dialogs: List<DialogComponent>,
) : CampaignComponent
