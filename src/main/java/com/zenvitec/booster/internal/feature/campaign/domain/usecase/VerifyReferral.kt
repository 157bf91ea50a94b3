/*
 * Counterpart of AuthorizeReferral: passes code, url and userId unchanged to
 * ReferralService.verify and returns its Single of ReferralVerificationResult.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult
import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService
import io.reactivex.Single

internal class VerifyReferral(private val referralService: ReferralService) {
    operator fun invoke(code: String, url: String, userId: String): Single<ReferralVerificationResult> =
        referralService.verify(code, url, userId)
}
