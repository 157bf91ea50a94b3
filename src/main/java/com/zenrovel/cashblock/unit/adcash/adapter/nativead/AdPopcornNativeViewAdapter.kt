package com.zenrovel.cashblock.unit.adcash.adapter.nativead

import com.zenrovel.cashblock.ad.plus.basement.viewbinder.AdPopcornNativeViewBinder

/**
 * Holds the layout id and ad view id of a AdPopcorn native ad; of() turns them into a AdPopcornNativeViewBinder.
 */
class AdPopcornNativeViewAdapter private constructor(private val builder: Builder) {

    private val nativeAdLayoutId: Int = builder.nativeAdLayoutId
    private val nativeAdViewId: Int = builder.nativeAdViewId

    internal fun of(): AdPopcornNativeViewBinder {
        return AdPopcornNativeViewBinder.Builder(nativeAdLayoutId, nativeAdViewId).build()
    }

    class Builder(
        val nativeAdLayoutId: Int,
        val nativeAdViewId: Int,
    ) {
        fun build(): AdPopcornNativeViewAdapter = AdPopcornNativeViewAdapter(this)
    }
}
