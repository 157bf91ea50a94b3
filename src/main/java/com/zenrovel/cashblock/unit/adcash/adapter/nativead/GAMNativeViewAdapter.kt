package com.zenrovel.cashblock.unit.adcash.adapter.nativead

import com.zenrovel.cashblock.ad.plus.basement.viewbinder.GAMNativeViewBinder

/**
 * Holds the layout id and ad view id of a GAM native ad; of() turns them into a GAMNativeViewBinder.
 */
class GAMNativeViewAdapter private constructor(private val builder: Builder) {

    private val nativeAdLayoutId: Int = builder.nativeAdLayoutId
    private val nativeAdViewId: Int = builder.nativeAdViewId

    internal fun of(): GAMNativeViewBinder {
        return GAMNativeViewBinder.Builder(nativeAdLayoutId, nativeAdViewId).build()
    }

    class Builder(
        val nativeAdLayoutId: Int,
        val nativeAdViewId: Int,
    ) {
        fun build(): GAMNativeViewAdapter = GAMNativeViewAdapter(this)
    }
}
