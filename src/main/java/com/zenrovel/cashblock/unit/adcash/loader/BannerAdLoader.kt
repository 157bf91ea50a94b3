package com.zenrovel.cashblock.unit.adcash.loader

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.zenrovel.cashblock.unit.adcash.AdError
import com.zenrovel.cashblock.unit.adcash.AppKeySetting
import com.zenrovel.cashblock.unit.adcash.BannerAdSize

/**
 * Loads a banner ad of a size for a placement and reports it to its listener. No ad server is part
 * of this build, so every request ends in a no-ad failure, on the main thread.
 */
class BannerAdLoader(
    private val context: Context,
    private val placementId: String,
    private val bannerAdSize: BannerAdSize,
    private val listener: BannerListener,
) {
    interface BannerListener {
        fun onClicked()
        fun onFailed(error: AdError)
        fun onLoaded(adView: View, size: BannerAdSize)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var appKeySetting: AppKeySetting? = null
    private var destroyed = false

    fun setAppKeySetting(appKeySetting: AppKeySetting) {
        this.appKeySetting = appKeySetting
    }

    fun requestAd() {
        handler.post {
            if (!destroyed) {
                listener.onFailed(AdError(0, "no-ad: no banner for placement $placementId"))
            }
        }
    }

    fun onPause() {
    }

    fun onResume() {
    }

    fun onDestroy() {
        destroyed = true
        handler.removeCallbacksAndMessages(null)
    }
}
