/*
 * Wraps BuzzBannerInterstitialAdLoader so that callers work only with wrapper types. The
 * constructor creates the loader only when BuzzBannerWrapper.isIntegrated is true. Otherwise it
 * logs a warning and adLoader stays null, so requestAd logs again and the lifecycle methods do
 * nothing. Each loader callback is forwarded to the caller's listener, with the executor wrapped
 * and the ad type mapped to BuzzBannerInterstitialAdTypeWrapper. After onLoaded, the caller shows
 * the ad through the executor wrapper's show.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner.interstitial

import android.app.Activity
import com.zenvitec.buzzbanner.AdError
import com.zenvitec.buzzbanner.interstitial.BuzzBannerInterstitialAdLoader
import com.zenvitec.buzzbanner.interstitial.BuzzBannerInterstitialAdType
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.zenvitec.booster.internal.library.logger.BuzzLog

class BuzzBannerInterstitialAdLoaderWrapper(ownerActivity: Activity,
                                            placementId: String, listener: BuzzBannerInterstitialListener) {

    interface BuzzBannerInterstitialListener {
        fun onLoaded(executor: BuzzBannerInterstitialExecutorWrapper,
                     adType: BuzzBannerInterstitialAdTypeWrapper)

        fun onFailed(error: AdError)
        fun onOpened()
        fun onClicked()
        fun onClosed(completed: Boolean)
    }

    /**
     * Null whenever the library was not integrated at construction, and it is never assigned again
     * after init; internal visibility exposes it within the module.
     */
    internal var adLoader: BuzzBannerInterstitialAdLoader? = null

    init {
        if (BuzzBannerWrapper.isIntegrated) {
            adLoader = BuzzBannerInterstitialAdLoader(ownerActivity, placementId, object : BuzzBannerInterstitialAdLoader.BuzzBannerInterstitialListener {
                override fun onLoaded(executor: BuzzBannerInterstitialAdLoader.BuzzBannerInterstitialExecutor, adType: BuzzBannerInterstitialAdType) {
                    listener.onLoaded(BuzzBannerInterstitialExecutorWrapper(executor), BuzzBannerInterstitialAdTypeWrapper.map(adType))
                }

                override fun onFailed(error: AdError) {
                    listener.onFailed(error)
                }

                override fun onOpened() {
                    listener.onOpened()
                }

                override fun onClicked() {
                    listener.onClicked()
                }

                override fun onClosed(completed: Boolean) {
                    listener.onClosed(completed)
                }
            })
        } else {
            BuzzLog.w(TAG, "BuzzBannerInterstitialAdLoader init failed. BuzzBanner is not integrated.")
        }
    }

    fun requestAd() {
        // The warning is logged when adLoader is null; the lifecycle methods below skip silently
        // in that same case.
        adLoader?.requestAd() ?: BuzzLog.w(TAG, "requestAd failed. BuzzBannerInterstitialAdLoader is not initialized.")
    }

    fun onResume() {
        adLoader?.onResume()
    }

    fun onPause() {
        adLoader?.onPause()
    }

    fun onDestroy() {
        adLoader?.onDestroy()
    }

    /**
     * Inner, so each executor wrapper holds a reference to the loader wrapper whose callback
     * created it.
     */
    inner class BuzzBannerInterstitialExecutorWrapper(val executor: BuzzBannerInterstitialAdLoader.BuzzBannerInterstitialExecutor) {
        fun show() {
            executor.show()
        }
    }

    companion object {
        const val TAG = "BuzzBannerInterstitialAdLoaderWrapper"
    }
}
