/*
 * Describes where the parts of a native ad sit in an app's own layout, as a layout resource id
 * plus view ids, and turns that description into an AdMobNativeViewBinder. A Builder takes the two
 * required ids in its constructor and the nine optional ids through chained setters. build()
 * copies all of them into this object's private fields. The internal of() later passes every
 * non-null id to the binder's own builder.
 */
package com.zenrovel.cashblock.unit.adcash.adapter.nativead

import com.zenrovel.cashblock.ad.plus.basement.viewbinder.AdMobNativeViewBinder

class AdMobNativeViewAdapter private constructor(builder: Builder) {

    private val builder: Builder

    /**
     * Required: these two are always passed to the view binder's builder, unlike the nullable ids
     * below, which are skipped when unset.
     */
    private val nativeAdLayoutId: Int
    private val nativeAdViewId: Int
    private val mediaViewId: Int?
    private val headlineViewId: Int?
    private val bodyViewId: Int?
    private val callToActionId: Int?
    private val iconViewId: Int?
    private val priceViewId: Int?
    private val starRatingViewId: Int?
    private val storeViewId: Int?
    private val advertiserViewId: Int?

    init {
        this.builder = builder
        nativeAdLayoutId = builder.nativeAdLayoutId
        nativeAdViewId = builder.nativeAdViewId
        mediaViewId = builder.mediaViewId
        headlineViewId = builder.headlineViewId
        bodyViewId = builder.bodyViewId
        callToActionId = builder.callToActionId
        iconViewId = builder.iconViewId
        priceViewId = builder.priceViewId
        starRatingViewId = builder.starRatingViewId
        storeViewId = builder.storeViewId
        advertiserViewId = builder.advertiserViewId
    }

    internal fun of(): AdMobNativeViewBinder {
        val viewbinderBuilder = AdMobNativeViewBinder.Builder(nativeAdLayoutId, nativeAdViewId)
        // Each optional id is forwarded only when it was set; an unset one is never passed to the
        // binder builder. For example, if only setHeadlineViewId(7) was called, the binder builder
        // receives the two required ids and headline 7, and nothing else.
        mediaViewId?.let { viewbinderBuilder.setMediaViewId(it) }
        headlineViewId?.let { viewbinderBuilder.setHeadlineViewId(it) }
        bodyViewId?.let { viewbinderBuilder.setBodyViewId(it) }
        callToActionId?.let { viewbinderBuilder.setCallToActionId(it) }
        iconViewId?.let { viewbinderBuilder.setIconViewId(it) }
        priceViewId?.let { viewbinderBuilder.setPriceViewId(it) }
        starRatingViewId?.let { viewbinderBuilder.setStarRatingViewId(it) }
        storeViewId?.let { viewbinderBuilder.setStoreViewId(it) }
        advertiserViewId?.let { viewbinderBuilder.setAdvertiserViewId(it) }
        // A new binder is built on every call, from this object's fields, which are fixed at
        // construction.
        return viewbinderBuilder.build()
    }

    /**
     * The two required ids are constructor parameters, so a Builder, and therefore an adapter,
     * cannot exist without them.
     */
    class Builder(
        val nativeAdLayoutId: Int,
        val nativeAdViewId: Int,
    ) {

        /**
         * Setters overwrite any earlier value, and an id, once set, cannot be reset to null.
         */
        fun setMediaViewId(viewId: Int): Builder {
            mediaViewId = viewId
            return this@Builder
        }

        internal var mediaViewId: Int? = null

        fun setHeadlineViewId(viewId: Int): Builder {
            headlineViewId = viewId
            return this@Builder
        }

        internal var headlineViewId: Int? = null

        fun setBodyViewId(viewId: Int): Builder {
            bodyViewId = viewId
            return this@Builder
        }

        internal var bodyViewId: Int? = null

        fun setCallToActionId(viewId: Int): Builder {
            callToActionId = viewId
            return this@Builder
        }

        internal var callToActionId: Int? = null

        fun setIconViewId(viewId: Int): Builder {
            iconViewId = viewId
            return this@Builder
        }

        internal var iconViewId: Int? = null

        fun setPriceViewId(viewId: Int): Builder {
            priceViewId = viewId
            return this@Builder
        }

        internal var priceViewId: Int? = null

        fun setStarRatingViewId(viewId: Int): Builder {
            starRatingViewId = viewId
            return this@Builder
        }

        internal var starRatingViewId: Int? = null

        fun setStoreViewId(viewId: Int): Builder {
            storeViewId = viewId
            return this@Builder
        }

        internal var storeViewId: Int? = null

        fun setAdvertiserViewId(viewId: Int): Builder {
            advertiserViewId = viewId
            return this@Builder
        }

        internal var advertiserViewId: Int? = null

        fun build(): AdMobNativeViewAdapter {
            return AdMobNativeViewAdapter(this)
        }
    }
}
