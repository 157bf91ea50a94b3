/*
 * Holds the data for SecretReward's two cards: per side a background colour string, texts, state,
 * action URL and an optional image URL.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

internal data class SecretRewardComponent(
    val leftBackgroundColor: String,
    val leftText: String,
    val leftButtonText: String,
    val leftState: State,
    val leftActionUrl: String,
    val leftImageUrl: String?,
    val rightBackgroundColor: String,
    val rightText: String,
    val rightButtonText: String,
    val rightState: State,
    val rightActionUrl: String,
    val rightImageUrl: String?
) : CampaignComponent {
    /**
     * Passed unchanged to the matching card's renderView.
     */
    enum class State {
        Enabled,
        Disabled,
        Rewarded
    }
}
