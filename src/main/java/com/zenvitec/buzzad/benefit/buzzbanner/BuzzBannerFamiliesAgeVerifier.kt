package com.zenvitec.buzzad.benefit.buzzbanner

import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzbanner.BuzzBannerAgeVerifier

/**
 * The banner's age check under the families policy: the user counts as verified unless the policy
 * restricts them (a child, with the policy mode on).
 */
class BuzzBannerFamiliesAgeVerifier(
    private val isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase,
) : BuzzBannerAgeVerifier {
    override fun isVerified(): Boolean = !isRestrictedByFamiliesPolicyUseCase()
}
