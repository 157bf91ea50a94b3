/*
 * Holds the view ids for a Pangle native ad layout. The Builder constructor takes the layout and
 * ad-view ids. Seven chainable setters each add one optional id: title, description, icon,
 * dislike, creative button, logo and media. build() passes the builder to the private constructor,
 * which copies every value into a read-only property, so the binder stays fixed however the
 * builder changes afterwards.
 */
package com.zenrovel.cashblock.ad.plus.basement.viewbinder

/**
 * The view ids of a Pangle native ad layout: the layout to inflate, the ad view in it and the
 * optional views that the ad's parts are bound to (null where unset).
 */
class PangleNativeViewBinder private constructor(builder: Builder) {

    val nativeAdLayoutId: Int = builder.nativeAdLayoutId
    val nativeAdViewId: Int = builder.nativeAdViewId
    /**
     * These seven ids are null wherever the setter was skipped, and the last call to a setter
     * wins.
     */
    val titleViewId: Int? = builder.titleViewId
    val descriptionViewId: Int? = builder.descriptionViewId
    val iconViewId: Int? = builder.iconViewId
    val dislikeViewId: Int? = builder.dislikeViewId
    val creativeButtonViewId: Int? = builder.creativeButtonViewId
    val logoViewId: Int? = builder.logoViewId
    val mediaViewId: Int? = builder.mediaViewId

    class Builder(
        val nativeAdLayoutId: Int,
        val nativeAdViewId: Int,
    ) {
        /**
         * The getter is internal so the binder's constructor can read it, and the setter is
         * private, so only setTitleViewId can write it.
         */
        internal var titleViewId: Int? = null
            private set

        fun setTitleViewId(viewId: Int): Builder {
            titleViewId = viewId
            return this
        }

        internal var descriptionViewId: Int? = null
            private set

        fun setDescriptionViewId(viewId: Int): Builder {
            descriptionViewId = viewId
            return this
        }

        internal var iconViewId: Int? = null
            private set

        fun setIconViewId(viewId: Int): Builder {
            iconViewId = viewId
            return this
        }

        internal var dislikeViewId: Int? = null
            private set

        fun setDislikeViewId(viewId: Int): Builder {
            dislikeViewId = viewId
            return this
        }

        internal var creativeButtonViewId: Int? = null
            private set

        fun setCreativeButtonViewId(viewId: Int): Builder {
            creativeButtonViewId = viewId
            return this
        }

        internal var logoViewId: Int? = null
            private set

        fun setLogoViewId(viewId: Int): Builder {
            logoViewId = viewId
            return this
        }

        internal var mediaViewId: Int? = null
            private set

        fun setMediaViewId(viewId: Int): Builder {
            mediaViewId = viewId
            return this
        }

        /**
         * This can be called repeatedly, and each call returns a separate binder that holds the
         * builder's current ids.
         */
        fun build(): PangleNativeViewBinder = PangleNativeViewBinder(this)
    }
}
