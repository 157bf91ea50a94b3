/*
 * Callbacks registered with the pool through BuzzNative.setAdEventsListener; each receives the
 * affected ad, and onRewarded also gets its BuzzRewardResult.
 */
package com.zenvitec.buzzbenefit.buzznative

interface BuzzNativeAdEventsListener {
    fun onClicked(buzzNativeAd: BuzzNativeAd)
    fun onImpressed(buzzNativeAd: BuzzNativeAd)
    fun onParticipated(buzzNativeAd: BuzzNativeAd)
    fun onRewardRequested(buzzNativeAd: BuzzNativeAd)
    fun onRewarded(buzzNativeAd: BuzzNativeAd, buzzRewardResult: BuzzRewardResult)
}
