/*
 * Gathers the view ids of a Facebook native ad layout. The Builder is created with the layout id
 * and the ad view id. Eight chainable setters each record one optional id, and build() hands the
 * builder to the private constructor. That constructor copies every value into a read-only
 * property. The copy makes the binder independent of the builder, so further setter calls reach
 * only binders built later.
 */
package com.zenrovel.cashblock.ad.plus.basement.viewbinder

/**
 * The view ids of a Facebook native ad layout: the layout to inflate, the ad view in it and the
 * optional views that the ad's parts are bound to (null where unset).
 */
class FacebookNativeViewBinder private constructor(builder: Builder) {

    val nativeAdLayoutId: Int = builder.nativeAdLayoutId
    val nativeAdViewId: Int = builder.nativeAdViewId
    /**
     * The eight ids from here on stay null unless their setter ran before build(). Nothing resets
     * one to null once it has been set.
     */
    val titleId: Int? = builder.titleId
    val bodyId: Int? = builder.bodyId
    val mediaViewId: Int? = builder.mediaViewId
    val adIconViewId: Int? = builder.adIconViewId
    val callToActionId: Int? = builder.callToActionId
    /**
     * adChoiceViewId keeps the singular "Choice" in both the property and its setter,
     * setAdChoiceViewId.
     */
    val adChoiceViewId: Int? = builder.adChoiceViewId
    val sponsoredViewId: Int? = builder.sponsoredViewId
    val socialContextViewId: Int? = builder.socialContextViewId

    class Builder(
        val nativeAdLayoutId: Int,
        val nativeAdViewId: Int,
    ) {
        /**
         * The property is internal for the constructor's read, and its private setter leaves
         * setTitleId as the only way to change it.
         */
        internal var titleId: Int? = null
            private set

        fun setTitleId(viewId: Int): Builder {
            titleId = viewId
            return this
        }

        internal var bodyId: Int? = null
            private set

        fun setBodyId(viewId: Int): Builder {
            bodyId = viewId
            return this
        }

        internal var mediaViewId: Int? = null
            private set

        fun setMediaViewId(viewId: Int): Builder {
            mediaViewId = viewId
            return this
        }

        internal var adIconViewId: Int? = null
            private set

        fun setAdIconViewId(viewId: Int): Builder {
            adIconViewId = viewId
            return this
        }

        internal var callToActionId: Int? = null
            private set

        fun setCallToActionId(viewId: Int): Builder {
            callToActionId = viewId
            return this
        }

        internal var adChoiceViewId: Int? = null
            private set

        fun setAdChoiceViewId(viewId: Int): Builder {
            adChoiceViewId = viewId
            return this
        }

        internal var sponsoredViewId: Int? = null
            private set

        fun setSponsoredViewId(viewId: Int): Builder {
            sponsoredViewId = viewId
            return this
        }

        internal var socialContextViewId: Int? = null
            private set

        fun setSocialContextViewId(viewId: Int): Builder {
            socialContextViewId = viewId
            return this
        }

        /**
         * Repeated calls are allowed and give separate binders, each with the ids the builder held
         * at that call.
         */
        fun build(): FacebookNativeViewBinder = FacebookNativeViewBinder(this)
    }
}
