/*
 * Holds the view IDs of a native ad layout and turns them into an AppLovinMaxNativeViewBinder.
 * Callers give the Builder the two required IDs and any optional ones, then call build() to get an
 * adapter, and code in this module calls of() to produce the binder. The adapter copies every ID
 * from the Builder when it is created, so later setter calls on that Builder do not change an
 * adapter that was already built.
 */
package com.zenrovel.cashblock.unit.adcash.adapter.nativead

import com.zenrovel.cashblock.ad.plus.basement.viewbinder.AppLovinMaxNativeViewBinder

/**
 * The private constructor makes Builder.build() the only way to create an adapter.
 */
class AppLovinMaxNativeViewAdapter private constructor(private val builder: Builder) {

    private val nativeAdLayoutId: Int = builder.nativeAdLayoutId
    private val nativeAdViewId: Int = builder.nativeAdViewId
    /**
     * An optional ID stays null when its setter was never called, and of() skips it.
     */
    private val titleViewId: Int? = builder.titleViewId
    private val bodyViewId: Int? = builder.bodyViewId
    private val advertiserViewId: Int? = builder.advertiserViewId
    private val iconViewId: Int? = builder.iconViewId
    private val mediaViewId: Int? = builder.mediaViewId
    private val optionViewId: Int? = builder.optionViewId
    private val ctaViewId: Int? = builder.ctaViewId

    /**
     * Makes a new binder on each call. The two required IDs go to the binder builder's
     * constructor, and each optional ID is passed on only if it was set, so an unset one leaves
     * that binder setter uncalled.
     */
    internal fun of(): AppLovinMaxNativeViewBinder {
        val builder = AppLovinMaxNativeViewBinder.Builder(this.nativeAdLayoutId, this.nativeAdViewId)
        titleViewId?.let { builder.setTitleViewId(it) }
        bodyViewId?.let { builder.setBodyViewId(it) }
        advertiserViewId?.let { builder.setAdvertiserViewId(it) }
        iconViewId?.let { builder.setIconViewId(it) }
        mediaViewId?.let { builder.setMediaViewId(it) }
        optionViewId?.let { builder.setOptionViewId(it) }
        ctaViewId?.let { builder.setCtaViewId(it) }
        return builder.build()
    }

    class Builder(
        val nativeAdLayoutId: Int,
        val nativeAdViewId: Int,
    ) {
        /**
         * Only the setters below can write these fields, and calling one twice keeps the last
         * value.
         */
        internal var titleViewId: Int? = null
            private set
        internal var bodyViewId: Int? = null
            private set
        internal var advertiserViewId: Int? = null
            private set
        internal var iconViewId: Int? = null
            private set
        internal var mediaViewId: Int? = null
            private set
        internal var optionViewId: Int? = null
            private set
        internal var ctaViewId: Int? = null
            private set

        /**
         * Each setter returns this so calls can be chained, as in Builder(layout,
         * root).setTitleViewId(t).build().
         */
        fun setTitleViewId(viewId: Int): Builder {
            this.titleViewId = viewId
            return this
        }

        fun setBodyViewId(viewId: Int): Builder {
            this.bodyViewId = viewId
            return this
        }

        fun setAdvertiserViewId(viewId: Int): Builder {
            this.advertiserViewId = viewId
            return this
        }

        fun setIconViewId(viewId: Int): Builder {
            this.iconViewId = viewId
            return this
        }

        fun setMediaViewId(viewId: Int): Builder {
            this.mediaViewId = viewId
            return this
        }

        fun setOptionViewId(viewId: Int): Builder {
            this.optionViewId = viewId
            return this
        }

        fun setCtaViewId(viewId: Int): Builder {
            this.ctaViewId = viewId
            return this
        }

        fun build(): AppLovinMaxNativeViewAdapter {
            return AppLovinMaxNativeViewAdapter(this)
        }
    }
}
