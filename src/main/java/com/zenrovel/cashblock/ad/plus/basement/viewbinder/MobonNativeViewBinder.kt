/*
 * Holds the view ids for a Mobon native ad. The required layout and ad-view ids come through the
 * Builder constructor. Five chainable setters add the optional ids for the main image, logo,
 * title, description and price. build() lets the private constructor copy them once into read-only
 * properties.
 */
package com.zenrovel.cashblock.ad.plus.basement.viewbinder

/**
 * The view ids of a Mobon native ad layout: the layout to inflate, the ad view in it and the
 * optional views that the ad's parts are bound to (null where unset).
 */
class MobonNativeViewBinder private constructor(builder: Builder) {

    val nativeAdLayoutId: Int = builder.nativeAdLayoutId
    val nativeAdViewId: Int = builder.nativeAdViewId
    /**
     * This and the other four optional ids default to null. A setter called twice keeps its last
     * value.
     */
    val mainImageViewId: Int? = builder.mainImageViewId
    val logoImageViewId: Int? = builder.logoImageViewId
    val titleViewId: Int? = builder.titleViewId
    val descViewId: Int? = builder.descViewId
    val priceViewId: Int? = builder.priceViewId

    class Builder(
        val nativeAdLayoutId: Int,
        val nativeAdViewId: Int,
    ) {
        /**
         * The property is internal so the binder's constructor can read it, and its private setter
         * means it changes only through setMainImageViewId.
         */
        internal var mainImageViewId: Int? = null
            private set

        fun setMainImageViewId(viewId: Int): Builder {
            mainImageViewId = viewId
            return this
        }

        internal var logoImageViewId: Int? = null
            private set

        fun setLogoImageViewId(viewId: Int): Builder {
            logoImageViewId = viewId
            return this
        }

        internal var titleViewId: Int? = null
            private set

        fun setTitleViewId(viewId: Int): Builder {
            titleViewId = viewId
            return this
        }

        internal var descViewId: Int? = null
            private set

        fun setDescViewId(viewId: Int): Builder {
            descViewId = viewId
            return this
        }

        internal var priceViewId: Int? = null
            private set

        fun setPriceViewId(viewId: Int): Builder {
            priceViewId = viewId
            return this
        }

        /**
         * Each call makes a new binder with the builder's current ids, so binders built earlier
         * are not affected.
         */
        fun build(): MobonNativeViewBinder = MobonNativeViewBinder(this)
    }
}
