/*
 * Collects the view ids for a Pangle native ad layout through a chained Builder and turns them
 * into a PangleNativeViewBinder. The Builder constructor requires two ids, and seven more, from
 * the title view to the media view, are optional. build() copies the current values into the
 * adapter, and of() later forwards only the ids that were set.
 */
package com.zenrovel.cashblock.unit.adcash.adapter.nativead

import com.zenrovel.cashblock.ad.plus.basement.viewbinder.PangleNativeViewBinder

public class PangleNativeViewAdapter private constructor(private val builder: Builder) {

    /**
     * Copied from the Builder once, at construction, so later setter calls on that Builder leave
     * this instance unchanged.
     */
    private val nativeAdLayoutId: Int = builder.nativeAdLayoutId
    private val nativeAdViewId: Int = builder.nativeAdViewId
    private val titleViewId: Int? = builder.titleViewId
    private val descriptionViewId: Int? = builder.descriptionViewId
    private val iconViewId: Int? = builder.iconViewId
    private val dislikeViewId: Int? = builder.dislikeViewId
    private val creativeButtonViewId: Int? = builder.creativeButtonViewId
    private val logoViewId: Int? = builder.logoViewId
    private val mediaViewId: Int? = builder.mediaViewId

    /**
     * Creates a new binder builder on every call, and a null id skips its setter; for example, a
     * layout with only title, icon and media ids forwards just those three.
     */
    internal fun of(): PangleNativeViewBinder {
        val builder = PangleNativeViewBinder.Builder(nativeAdLayoutId, nativeAdViewId)
        titleViewId?.let { builder.setTitleViewId(it) }
        descriptionViewId?.let { builder.setDescriptionViewId(it) }
        iconViewId?.let { builder.setIconViewId(it) }
        dislikeViewId?.let { builder.setDislikeViewId(it) }
        creativeButtonViewId?.let { builder.setCreativeButtonViewId(it) }
        logoViewId?.let { builder.setLogoViewId(it) }
        mediaViewId?.let { builder.setMediaViewId(it) }
        return builder.build()
    }

    public class Builder(
        val nativeAdLayoutId: Int,
        val nativeAdViewId: Int,
    ) {

        /**
         * Every optional id starts null and stays null until its setter is called, and a second
         * call to the same setter replaces the earlier value.
         */
        internal var titleViewId: Int? = null
            private set
        internal var descriptionViewId: Int? = null
            private set
        internal var iconViewId: Int? = null
            private set
        internal var dislikeViewId: Int? = null
            private set
        internal var creativeButtonViewId: Int? = null
            private set
        internal var logoViewId: Int? = null
            private set
        internal var mediaViewId: Int? = null
            private set

        public fun setTitleViewId(viewId: Int): Builder {
            this.titleViewId = viewId
            return this
        }

        public fun setDescriptionViewId(viewId: Int): Builder {
            this.descriptionViewId = viewId
            return this
        }

        public fun setIconViewId(viewId: Int): Builder {
            this.iconViewId = viewId
            return this
        }

        public fun setDislikeViewId(viewId: Int): Builder {
            this.dislikeViewId = viewId
            return this
        }

        public fun setCreativeButtonViewId(viewId: Int): Builder {
            this.creativeButtonViewId = viewId
            return this
        }

        public fun setLogoViewId(viewId: Int): Builder {
            this.logoViewId = viewId
            return this
        }

        public fun setMediaViewId(viewId: Int): Builder {
            this.mediaViewId = viewId
            return this
        }

        /**
         * Can be called more than once, and each call produces a separate adapter that holds the
         * values set so far.
         */
        public fun build(): PangleNativeViewAdapter {
            return PangleNativeViewAdapter(builder = this)
        }
    }
}
