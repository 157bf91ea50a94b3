package app.adrop

import io.adrop.ads.model.AdropErrorCode

/** Receives the load result and clicks of an [AdropNativeAd] from the web view that hosts it. */
interface AdropNativeAdListener {
    fun onAdReceived(ad: AdropNativeAd)

    fun onAdFailedToReceive(ad: AdropNativeAd, errorCode: AdropErrorCode)

    fun onAdClick(ad: AdropNativeAd)
}
