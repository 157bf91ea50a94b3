/*
 * Holds the view ids for an AppLovin MAX native ad. The Builder constructor takes the layout and
 * ad-view ids, which every binder has. Seven chainable setters each fill in one optional id.
 * build() passes the builder to the private constructor, which copies each value into a read-only
 * property. After that the binder no longer depends on the builder, and later setter calls affect
 * only binders built afterwards.
 */
package com.zenrovel.cashblock.ad.plus.basement.viewbinder

/**
 * The view ids of a AppLovinMax native ad layout: the layout to inflate, the ad view in it and the
 * optional views that the ad's parts are bound to (null where unset).
 */
class AppLovinMaxNativeViewBinder private constructor(builder: Builder) {

    val nativeAdLayoutId: Int = builder.nativeAdLayoutId
    val nativeAdViewId: Int = builder.nativeAdViewId
    /**
     * These seven ids are null wherever the matching setter was not called. Calling a setter twice
     * keeps the last value.
     */
    val titleViewId: Int? = builder.titleViewId
    val bodyViewId: Int? = builder.bodyViewId
    val advertiserViewId: Int? = builder.advertiserViewId
    val iconViewId: Int? = builder.iconViewId
    val mediaViewId: Int? = builder.mediaViewId
    val optionViewId: Int? = builder.optionViewId
    val ctaViewId: Int? = builder.ctaViewId

    class Builder(
        val nativeAdLayoutId: Int,
        val nativeAdViewId: Int,
    ) {
        /**
         * The setter is private and the getter internal, so the id can only be written through
         * setTitleViewId and read by the binder's constructor in this module.
         */
        internal var titleViewId: Int? = null
            private set

        fun setTitleViewId(viewId: Int): Builder {
            titleViewId = viewId
            return this
        }

        internal var bodyViewId: Int? = null
            private set

        fun setBodyViewId(viewId: Int): Builder {
            bodyViewId = viewId
            return this
        }

        internal var advertiserViewId: Int? = null
            private set

        fun setAdvertiserViewId(viewId: Int): Builder {
            advertiserViewId = viewId
            return this
        }

        internal var iconViewId: Int? = null
            private set

        fun setIconViewId(viewId: Int): Builder {
            iconViewId = viewId
            return this
        }

        internal var mediaViewId: Int? = null
            private set

        fun setMediaViewId(viewId: Int): Builder {
            mediaViewId = viewId
            return this
        }

        internal var optionViewId: Int? = null
            private set

        fun setOptionViewId(viewId: Int): Builder {
            optionViewId = viewId
            return this
        }

        internal var ctaViewId: Int? = null
            private set

        fun setCtaViewId(viewId: Int): Builder {
            ctaViewId = viewId
            return this
        }

        /**
         * Each call returns a new binder that reflects the builder's ids at that moment.
         */
        fun build(): AppLovinMaxNativeViewBinder = AppLovinMaxNativeViewBinder(this)
    }
}
