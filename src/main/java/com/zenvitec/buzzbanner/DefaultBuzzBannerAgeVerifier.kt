/*
 * Fallback verifier that reports every user as age-verified.
 */
package com.zenvitec.buzzbanner

class DefaultBuzzBannerAgeVerifier : BuzzBannerAgeVerifier {
    override fun isVerified(): Boolean {
        return true
    }
}
