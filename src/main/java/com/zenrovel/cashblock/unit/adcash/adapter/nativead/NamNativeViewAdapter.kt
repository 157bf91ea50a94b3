/*
 * Holds just the two required ids for a Nam native ad, with no optional views; of() passes both
 * straight to a new NamNativeViewBinder builder each time it is called.
 */
package com.zenrovel.cashblock.unit.adcash.adapter.nativead

import com.zenrovel.cashblock.ad.plus.basement.viewbinder.NamNativeViewBinder

public class NamNativeViewAdapter private constructor(private val builder: Builder) {

    val nativeAdLayoutId: Int = builder.nativeAdLayoutId
    val nativeAdViewId: Int = builder.nativeAdViewId

    internal fun of(): NamNativeViewBinder {
        return NamNativeViewBinder.Builder(nativeAdLayoutId, nativeAdViewId).build()
    }

    public class Builder(
        val nativeAdLayoutId: Int,
        val nativeAdViewId: Int
    ) {
        public fun build(): NamNativeViewAdapter = NamNativeViewAdapter(builder = this)
    }
}
