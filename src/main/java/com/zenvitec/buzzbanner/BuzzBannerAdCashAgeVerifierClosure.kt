/*
 * Answers the adcash age check by asking BuzzBanner's current verifier on each call.
 */
package com.zenvitec.buzzbanner

import com.zenrovel.cashblock.unit.adcash.AdAgeVerifier

class BuzzBannerAdCashAgeVerifierClosure : AdAgeVerifier {
    override fun isVerified(): Boolean {
        return BuzzBanner.ageVerifier.isVerified()
    }
}
