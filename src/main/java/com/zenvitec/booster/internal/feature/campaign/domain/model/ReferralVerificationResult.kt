/*
 * Outcome of a verification, with an optional message that defaults to null.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class ReferralVerificationResult(
    val verified: Boolean,
    val message: String? = null,
)
