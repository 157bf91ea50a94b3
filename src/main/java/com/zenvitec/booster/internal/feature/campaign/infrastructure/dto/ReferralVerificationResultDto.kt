/*
 * Gson-mapped reply to a referral verification; toModel copies the "result" flag and the optional
 * message unchanged into ReferralVerificationResult.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName

import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult

internal data class ReferralVerificationResultDto(
    @SerializedName("result")
    val verified: Boolean,
    @SerializedName("message")
    val message: String?,
) {
    fun toModel(): ReferralVerificationResult {
        return ReferralVerificationResult(
            verified = verified,
            message = message,
        )
    }
}
