package com.zenvitec.buzzsdkmediator.buzzbanner

import android.content.Context
import com.zenvitec.buzzbanner.BuzzBannerAgeVerifier
import com.zenvitec.buzzbanner.BuzzBannerConfig

/**
 * The benefit SDK's view of the BuzzBanner module, so it runs with or without it:
 * BuzzBannerFactory hands out a wrapper over BuzzBanner when the module is in the app, and
 * UnintegratedBuzzBanner otherwise.
 */
interface BuzzBannerWrapper {
    fun init(appId: String, appSecret: String, context: Context)

    fun getDefaultBuzzBannerConfig(): BuzzBannerConfig?

    fun hasDefaultBuzzBannerConfig(): Boolean

    fun getDefaultBuzzBannerSize(): BannerSize?

    fun setDefaultBuzzBannerConfig(buzzBannerConfig: BuzzBannerConfig)

    fun setBuzzBannerAgeVerifier(buzzBannerAgeVerifier: BuzzBannerAgeVerifier)

    fun isIntegrated(): Boolean

    fun isInitialized(): Boolean

    enum class BannerSize {
        W320XH50,
        W320XH100,
        DYNAMIC,
    }

    companion object {
        /**
         * True when the BuzzBanner module's classes are in the app.
         */
        val isIntegrated: Boolean by lazy {
            try {
                Class.forName("com.zenvitec.buzzbanner.BuzzBanner")
                true
            } catch (e: ClassNotFoundException) {
                false
            }
        }
    }
}
