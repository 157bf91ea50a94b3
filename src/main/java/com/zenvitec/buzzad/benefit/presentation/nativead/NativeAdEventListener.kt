package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult

/**
 * Hears what happens to one native ad: shown, clicked, participated, reward asked for, and the
 * reward's result.
 */
interface NativeAdEventListener {
    fun onImpressed(nativeAd: NativeAd)
    fun onClicked(nativeAd: NativeAd)
    fun onParticipated(nativeAd: NativeAd)
    fun onRewardRequested(nativeAd: NativeAd)
    fun onRewarded(nativeAd: NativeAd, nativeAdBuzzRewardResult: BuzzRewardResult?)
}
