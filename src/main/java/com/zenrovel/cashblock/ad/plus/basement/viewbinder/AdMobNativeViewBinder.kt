/*
 * Collects the view ids for an AdMob native ad in two steps. The Builder takes the two required
 * ids, the layout and the ad view, in its constructor. Each setter records one optional id and
 * returns the same builder, so calls can be chained. build() then copies every current value into
 * a new, read-only binder through the private constructor. The copy is made once, so setter calls
 * made after build() never change a binder that already exists. The same builder can produce
 * several binders.
 */
package com.zenrovel.cashblock.ad.plus.basement.viewbinder

/**
 * The view ids of a AdMob native ad layout: the layout to inflate, the ad view in it and the
 * optional views that the ad's parts are bound to (null where unset).
 */
class AdMobNativeViewBinder private constructor(builder: Builder) {

    val nativeAdLayoutId: Int = builder.nativeAdLayoutId
    val nativeAdViewId: Int = builder.nativeAdViewId
    /**
     * Each optional id is null unless its setter ran before build(). An id that was set once
     * cannot be cleared back to null.
     */
    val mediaViewId: Int? = builder.mediaViewId
    val headlineViewId: Int? = builder.headlineViewId
    val bodyViewId: Int? = builder.bodyViewId
    val callToActionId: Int? = builder.callToActionId
    val iconViewId: Int? = builder.iconViewId
    val priceViewId: Int? = builder.priceViewId
    val starRatingViewId: Int? = builder.starRatingViewId
    val storeViewId: Int? = builder.storeViewId
    val advertiserViewId: Int? = builder.advertiserViewId

    /**
     * The two constructor ids are the only required values, so a binder built with no setter calls
     * has nine null ids.
     */
    class Builder(
        val nativeAdLayoutId: Int,
        val nativeAdViewId: Int,
    ) {
        /**
         * The property is internal with a private setter. The binder's constructor, in the same
         * module, reads it, while callers can change it only through setMediaViewId.
         */
        internal var mediaViewId: Int? = null
            private set

        fun setMediaViewId(viewId: Int): Builder {
            mediaViewId = viewId
            return this
        }

        internal var headlineViewId: Int? = null
            private set

        fun setHeadlineViewId(viewId: Int): Builder {
            headlineViewId = viewId
            return this
        }

        internal var bodyViewId: Int? = null
            private set

        fun setBodyViewId(viewId: Int): Builder {
            bodyViewId = viewId
            return this
        }

        internal var callToActionId: Int? = null
            private set

        fun setCallToActionId(viewId: Int): Builder {
            callToActionId = viewId
            return this
        }

        internal var iconViewId: Int? = null
            private set

        fun setIconViewId(viewId: Int): Builder {
            iconViewId = viewId
            return this
        }

        internal var priceViewId: Int? = null
            private set

        fun setPriceViewId(viewId: Int): Builder {
            priceViewId = viewId
            return this
        }

        internal var starRatingViewId: Int? = null
            private set

        fun setStarRatingViewId(viewId: Int): Builder {
            starRatingViewId = viewId
            return this
        }

        internal var storeViewId: Int? = null
            private set

        fun setStoreViewId(viewId: Int): Builder {
            storeViewId = viewId
            return this
        }

        internal var advertiserViewId: Int? = null
            private set

        fun setAdvertiserViewId(viewId: Int): Builder {
            advertiserViewId = viewId
            return this
        }

        /**
         * This can be called more than once. Each call takes a snapshot of the builder's current
         * ids into a separate binder.
         */
        fun build(): AdMobNativeViewBinder = AdMobNativeViewBinder(this)
    }
}
