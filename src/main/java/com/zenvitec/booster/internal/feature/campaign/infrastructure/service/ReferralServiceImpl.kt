/*
 * Sends a referral code to the backend for one of two checks, authorization or verification. Each
 * builds its own request DTO around the code, posts it to the URL the caller gives, and maps the
 * response to a domain result.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.service

import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult
import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralAuthorizationRequestDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralVerificationRequestDto
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.Single

@ReferralScope
internal class ReferralServiceImpl(private val buzzBoosterApi: BuzzBoosterApi) : ReferralService {

    override fun authorize(
        code: String,
        url: String,
        userId: String
    ): Single<ReferralAuthorizationResult> {
        val requestDto = ReferralAuthorizationRequestDto(code = code)
        // An error from the API call passes through map unchanged as the error of the returned
        // Single. Only a successful response is converted.
        return buzzBoosterApi.authorizeReferral(requestDto, url).map {
            it.toModel()
        }
    }

    override fun verify(
        code: String,
        url: String,
        userId: String
    ): Single<ReferralVerificationResult> {
        val requestDto = ReferralVerificationRequestDto(code = code)
        // Same flow as authorize, but with the verification request and result types.
        return buzzBoosterApi.verifyReferral(requestDto, url).map {
            it.toModel()
        }
    }
}
