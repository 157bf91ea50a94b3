/*
 * Implements BuzzBannerWrapper with inert methods: init and the setters discard their arguments,
 * the config and size getters return null, and every status check returns false. Callers can
 * therefore hold a BuzzBannerWrapper and call it without first checking integration.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import android.content.Context
import com.zenvitec.buzzbanner.BuzzBannerAgeVerifier
import com.zenvitec.buzzbanner.BuzzBannerConfig

class UnintegratedBuzzBanner() : BuzzBannerWrapper {

    override fun init(appId: String, appSecret: String, context: Context) {
    }

    override fun getDefaultBuzzBannerConfig(): BuzzBannerConfig? = null

    override fun hasDefaultBuzzBannerConfig(): Boolean = false

    override fun getDefaultBuzzBannerSize(): BuzzBannerWrapper.BannerSize? = null

    override fun setDefaultBuzzBannerConfig(buzzBannerConfig: BuzzBannerConfig) {
    }

    override fun setBuzzBannerAgeVerifier(buzzBannerAgeVerifier: BuzzBannerAgeVerifier) {
    }

    /**
     * Always false, so code that branches on this wrapper's integration state takes the
     * not-integrated path.
     */
    override fun isIntegrated(): Boolean {
        return false
    }

    override fun isInitialized(): Boolean {
        return false
    }
}
