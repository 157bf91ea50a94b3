/*
 * Each create call picks, through the lazily computed class check in BuzzBannerWrapper, either a
 * wrapper that passes every call to one BuzzBanner or the do-nothing one. The integrated wrapper
 * keeps no state of its own: the default config lives in the wrapped BuzzBanner, so the has, get
 * and size getters read whatever the last setter stored there.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import android.content.Context
import com.zenvitec.buzzbanner.BuzzBanner
import com.zenvitec.buzzbanner.BuzzBannerAgeVerifier
import com.zenvitec.buzzbanner.BuzzBannerConfig

/**
 * Builds the BuzzBanner wrapper that BuzzAdBenefitBaseModule provides: one over BuzzBanner when
 * the module is integrated, UnintegratedBuzzBanner (which does nothing) when it is not.
 */
object BuzzBannerFactory {
    /**
     * Each call constructs a new BuzzBanner object for the new wrapper.
     */
    fun create(): BuzzBannerWrapper =
        if (BuzzBannerWrapper.isIntegrated) IntegratedBuzzBanner(BuzzBanner()) else UnintegratedBuzzBanner()

    private class IntegratedBuzzBanner(private val buzzBanner: BuzzBanner) : BuzzBannerWrapper {
        override fun init(appId: String, appSecret: String, context: Context) {
            buzzBanner.init(appId, appSecret, context)
        }

        override fun getDefaultBuzzBannerConfig(): BuzzBannerConfig? = buzzBanner.defaultBuzzBannerConfig

        override fun hasDefaultBuzzBannerConfig(): Boolean = buzzBanner.defaultBuzzBannerConfig != null

        // The size is matched by constant name, so valueOf throws IllegalArgumentException for a
        // module size with no same-named constant here; W320XH50 maps to W320XH50.
        override fun getDefaultBuzzBannerSize(): BuzzBannerWrapper.BannerSize? =
            buzzBanner.defaultBuzzBannerConfig?.bannerSize?.let { BuzzBannerWrapper.BannerSize.valueOf(it.name) }

        override fun setDefaultBuzzBannerConfig(buzzBannerConfig: BuzzBannerConfig) {
            buzzBanner.defaultBuzzBannerConfig = buzzBannerConfig
        }

        override fun setBuzzBannerAgeVerifier(buzzBannerAgeVerifier: BuzzBannerAgeVerifier) {
            buzzBanner.setBuzzBannerAgeVerifier(buzzBannerAgeVerifier)
        }

        override fun isIntegrated(): Boolean = true

        override fun isInitialized(): Boolean = buzzBanner.isInitialized()
    }
}
