/*
 * Campaign component that carries only a height and no content of its own.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

internal data class BlankComponent(
    val height: Int
) : CampaignComponent
