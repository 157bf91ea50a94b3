package com.zenrovel.cashblock.unit.adcash.adapter.nativead

import com.zenrovel.cashblock.ad.plus.basement.viewbinder.AdFitNativeViewBinder

/**
 * Holds the layout id and ad view id of a AdFit native ad; of() turns them into a AdFitNativeViewBinder.
 */
class AdFitNativeViewAdapter private constructor(private val builder: Builder) {

    private val nativeAdLayoutId: Int = builder.nativeAdLayoutId
    private val nativeAdViewId: Int = builder.nativeAdViewId

    internal fun of(): AdFitNativeViewBinder {
        return AdFitNativeViewBinder.Builder(nativeAdLayoutId, nativeAdViewId).build()
    }

    class Builder(
        val nativeAdLayoutId: Int,
        val nativeAdViewId: Int,
    ) {
        fun build(): AdFitNativeViewAdapter = AdFitNativeViewAdapter(this)
    }
}
