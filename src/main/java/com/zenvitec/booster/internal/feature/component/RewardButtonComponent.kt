/*
 * Data that RewardButton needs: title text, a badge amount (an empty string hides the badge) and a
 * drawable resource for the icon.
 */
package com.zenvitec.booster.internal.feature.component

import androidx.annotation.DrawableRes
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

internal data class RewardButtonComponent(
    val text: String,
    val amount: String,
    @DrawableRes val imageId: Int
) : CampaignComponent
