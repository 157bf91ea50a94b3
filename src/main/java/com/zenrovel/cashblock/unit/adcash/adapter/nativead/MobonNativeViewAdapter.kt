/*
 * Collects the view ids for a Mobon native ad layout through a chained Builder and turns them into
 * a MobonNativeViewBinder. The Builder constructor takes the two required ids and the setters add
 * the optional ones. build() copies the current values into the adapter, and of() later forwards
 * them to a new binder builder.
 */
package com.zenrovel.cashblock.unit.adcash.adapter.nativead

import com.zenrovel.cashblock.ad.plus.basement.viewbinder.MobonNativeViewBinder

public class MobonNativeViewAdapter private constructor(private val builder: Builder) {

    /**
     * Values are read from the Builder only here, at construction, so setter calls made on that
     * Builder after build() do not change this adapter.
     */
    private val nativeAdLayoutId: Int = builder.nativeAdLayoutId
    private val nativeAdViewId: Int = builder.nativeAdViewId
    private val mainImageViewId: Int? = builder.mainImageViewId
    private val logoImageViewId: Int? = builder.logoImageViewId
    private val titleViewId: Int? = builder.titleViewId
    private val descViewId: Int? = builder.descViewId
    private val priceViewId: Int? = builder.priceViewId

    internal fun of(): MobonNativeViewBinder {
        val builder = MobonNativeViewBinder.Builder(nativeAdLayoutId, nativeAdViewId)
        // Each optional id is forwarded only if it was set; for example, a layout with no price
        // view never calls setPriceViewId.
        mainImageViewId?.let { builder.setMainImageViewId(it) }
        logoImageViewId?.let { builder.setLogoImageViewId(it) }
        titleViewId?.let { builder.setTitleViewId(it) }
        descViewId?.let { builder.setDescViewId(it) }
        priceViewId?.let { builder.setPriceViewId(it) }
        return builder.build()
    }

    public class Builder(
        val nativeAdLayoutId: Int,
        val nativeAdViewId: Int
    ) {

        /**
         * Stays null until its setter is called, and a repeated setter call replaces the earlier
         * value.
         */
        internal var mainImageViewId: Int? = null
            private set
        internal var logoImageViewId: Int? = null
            private set
        internal var titleViewId: Int? = null
            private set
        internal var descViewId: Int? = null
            private set
        internal var priceViewId: Int? = null
            private set

        public fun setMainImageViewId(viewId: Int): Builder {
            this.mainImageViewId = viewId
            return this
        }

        public fun setLogoImageViewId(viewId: Int): Builder {
            this.logoImageViewId = viewId
            return this
        }

        public fun setTitleViewId(viewId: Int): Builder {
            this.titleViewId = viewId
            return this
        }

        public fun setDescViewId(viewId: Int): Builder {
            this.descViewId = viewId
            return this
        }

        public fun setPriceViewId(viewId: Int): Builder {
            priceViewId = viewId
            return this
        }

        public fun build(): MobonNativeViewAdapter = MobonNativeViewAdapter(builder = this)
    }
}
