/*
 * Wraps the two required IDs of a native ad layout, the layout and its ad view, and turns them
 * into a BizBoardNativeViewBinder by way of Builder.build() and then of().
 */
package com.zenrovel.cashblock.unit.adcash.adapter.nativead

import com.zenrovel.cashblock.ad.plus.basement.viewbinder.BizBoardNativeViewBinder

class BizBoardNativeViewAdapter private constructor(private val builder: Builder) {

    private val nativeAdLayoutId: Int = builder.nativeAdLayoutId
    private val nativeAdViewId: Int = builder.nativeAdViewId

    /**
     * Sets no optional views and makes a new binder on each call.
     */
    internal fun of(): BizBoardNativeViewBinder {
        val builder = BizBoardNativeViewBinder.Builder(this.nativeAdLayoutId, this.nativeAdViewId)
        return builder.build()
    }

    class Builder(
        val nativeAdLayoutId: Int,
        val nativeAdViewId: Int,
    ) {
        fun build(): BizBoardNativeViewAdapter {
            return BizBoardNativeViewAdapter(this)
        }
    }
}
