/*
 * Gson-mapped reply to a referral authorization, where "result" becomes authorized and "message"
 * becomes the error message.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName

import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult

internal data class ReferralAuthorizationResultDto(
    @SerializedName("result")
    val authorized: Boolean,
    @SerializedName("message")
    val errorMessage: String?,
    @SerializedName("reward_message")
    val rewardMessage: CampaignPageResponseDto.CampaignRewardMessageResponseDto?,
) {
    /**
     * Copies both values across unchanged and converts the optional reward message, which stays
     * null when the reply omits it.
     */
    fun toModel(): ReferralAuthorizationResult {
        return ReferralAuthorizationResult(
            authorized = authorized,
            errorMessage = errorMessage,
            rewardMessage = rewardMessage?.toModel(),
        )
    }
}
