/*
 * Wraps an adcash BannerAdLoader and translates sizes and errors between adcash and BuzzBanner
 * types. Construction builds the inner loader with a listener that forwards each callback to the
 * caller's listener. It then applies the app keys read from BuzzBanner's companion state.
 * BuzzBanner should be initialised before construction; otherwise onFailed is reported from inside
 * the constructor. requestAd and the lifecycle methods delegate straight to the inner loader.
 */
package com.zenvitec.buzzbanner

import android.content.Context
import android.view.View
import com.zenrovel.cashblock.unit.adcash.AppKeySetting
import com.zenrovel.cashblock.unit.adcash.BannerAdSize
import com.zenrovel.cashblock.unit.adcash.loader.BannerAdLoader
import com.zenvitec.booster.internal.library.logger.BuzzLog

class BuzzBannerAdLoader(
    context: Context,
    placementId: String,
    bannerSize: BuzzBanner.BannerSize,
    private val listener: BuzzBannerAdLoaderListener,
) {
    private val adLoader: BannerAdLoader

    init {
        val zenrovelBannerSize = BuzzBanner.BannerSize.convertToZenrovelSize(bannerSize)
        adLoader = BannerAdLoader(
            context,
            placementId,
            zenrovelBannerSize,
            object : BannerAdLoader.BannerListener {
                override fun onClicked() {
                    listener.onClicked()
                }

                override fun onFailed(error: com.zenrovel.cashblock.unit.adcash.AdError) {
                    listener.onFailed(AdError.map(error))
                }

                override fun onLoaded(adView: View, size: BannerAdSize) {
                    // Unknown adcash sizes fall back to W320XH50 in convertToBuzzSize.
                    listener.onLoaded(adView, BuzzBanner.BannerSize.convertToBuzzSize(size))
                }
            }
        )

        // Keys are captured here at construction and isVerified() is evaluated once, so a verifier
        // swapped in later is not consulted for this setting.
        if (BuzzBanner.appId != null && BuzzBanner.appSecret != null) {
            adLoader.setAppKeySetting(
                AppKeySetting(
                    BuzzBanner.appId!!,
                    BuzzBanner.appSecret!!,
                    BuzzBanner.ageVerifier.isVerified()
                )
            )
        } else {
            // The secret itself is never written to the log
            val maskedSecret = if (BuzzBanner.appSecret == null) "null" else "****"
            val message = "BuzzBanner is not initialized. appId: ${BuzzBanner.appId}, appSecret: $maskedSecret"
            BuzzLog.e(TAG, message)
            // The caller's listener gets this failure synchronously, before the constructor has
            // returned the loader.
            listener.onFailed(AdError(errorMessage = message))
        }
    }

    fun requestAd() {
        adLoader.requestAd()
    }

    fun onDestroy() {
        adLoader.onDestroy()
    }

    fun onPause() {
        adLoader.onPause()
    }

    fun onResume() {
        adLoader.onResume()
    }

    companion object {
        private const val TAG = "BuzzBannerAdLoader"
    }

    interface BuzzBannerAdLoaderListener {
        fun onClicked()
        fun onFailed(error: AdError)
        fun onLoaded(adView: View, size: BuzzBanner.BannerSize)
    }
}
