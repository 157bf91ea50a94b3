package com.zenrovel.cashblock.ad.plus.basement.viewbinder

/**
 * The view ids of a AdPopcorn native ad layout: the layout to inflate, the ad view in it and the
 * optional views that the ad's parts are bound to (null where unset).
 */
class AdPopcornNativeViewBinder private constructor(builder: Builder) {

    val nativeAdLayoutId: Int = builder.nativeAdLayoutId
    val nativeAdViewId: Int = builder.nativeAdViewId

    class Builder(
        val nativeAdLayoutId: Int,
        val nativeAdViewId: Int,
    ) {
        fun build(): AdPopcornNativeViewBinder = AdPopcornNativeViewBinder(this)
    }
}
