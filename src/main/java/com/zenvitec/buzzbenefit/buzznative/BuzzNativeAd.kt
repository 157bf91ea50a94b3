/*
 * Read-only view of a NativeAd that turns null text fields into empty strings and passes reward
 * through unchanged; equality follows the wrapped ad.
 */
package com.zenvitec.buzzbenefit.buzznative

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

data class BuzzNativeAd internal constructor(
    internal val nativeAd: NativeAd,
) {
    val description: String
        get() = nativeAd.description ?: ""

    val revenueType: String
        get() = nativeAd.revenueType ?: ""

    val reward: Int
        get() = nativeAd.reward

    val title: String
        get() = nativeAd.title ?: ""
}
