// A stand-in for the Kakao AdFit native ad SDK's loader, not the real library: no registry here
// serves it. It reaches no ad server: every request ends in onAdLoadError with NO_AD, posted to
// the main thread as a real load would be.
package com.kakao.adfit.ads.na

import android.content.Context
import android.os.Handler
import android.os.Looper

class AdFitNativeAdLoader private constructor(val context: Context, val adUnitId: String) {

    interface AdLoadListener {
        fun onAdLoaded(binder: AdFitNativeAdBinder)
        fun onAdLoadError(errorCode: Int)
    }

    fun loadAd(request: AdFitNativeAdRequest, listener: AdLoadListener): Boolean {
        Handler(Looper.getMainLooper()).post { listener.onAdLoadError(NO_AD) }
        return true
    }

    companion object {
        /** The stand-in's error code: no ad was served. */
        const val NO_AD = 0

        @JvmStatic
        fun create(context: Context, adUnitId: String): AdFitNativeAdLoader =
            AdFitNativeAdLoader(context.applicationContext ?: context, adUnitId)
    }
}
