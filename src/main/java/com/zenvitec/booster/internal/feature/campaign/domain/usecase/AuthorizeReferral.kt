/*
 * Use case that hands a referral code to ReferralService.authorize: verificationCode becomes the
 * service's code, and url and userId pass through unchanged.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService
import io.reactivex.Single

internal class AuthorizeReferral(private val referralService: ReferralService) {
    operator fun invoke(verificationCode: String, url: String, userId: String): Single<ReferralAuthorizationResult> =
        referralService.authorize(verificationCode, url, userId)
}
