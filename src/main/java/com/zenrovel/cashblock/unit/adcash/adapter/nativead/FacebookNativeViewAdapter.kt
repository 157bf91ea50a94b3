/*
 * Holds the view IDs of a native ad layout and turns them into a FacebookNativeViewBinder. Callers
 * set the two required IDs in the Builder's constructor, add any optional ones through chained
 * setters, and call build(). Code in this module then calls of() on the adapter to get the binder.
 * Because the adapter copies each ID into its own read-only field when it is built, the adapter
 * and the Builder no longer share state after build().
 */
package com.zenrovel.cashblock.unit.adcash.adapter.nativead

import com.zenrovel.cashblock.ad.plus.basement.viewbinder.FacebookNativeViewBinder

/**
 * The private constructor means adapters come only from Builder.build().
 */
class FacebookNativeViewAdapter private constructor(private val builder: Builder) {

    private val nativeAdLayoutId: Int = builder.nativeAdLayoutId
    private val nativeAdViewId: Int = builder.nativeAdViewId
    /**
     * An optional ID is null until its setter is called, and of() forwards only the IDs that are
     * non-null.
     */
    private val titleId: Int? = builder.titleId
    private val bodyId: Int? = builder.bodyId
    private val mediaViewId: Int? = builder.mediaViewId
    private val adIconViewId: Int? = builder.adIconViewId
    private val callToActionId: Int? = builder.callToActionId
    private val adChoiceViewId: Int? = builder.adChoiceViewId
    private val sponsoredViewId: Int? = builder.sponsoredViewId
    private val socialContextViewId: Int? = builder.socialContextViewId

    /**
     * Creates a new FacebookNativeViewBinder on each call. It passes the required layout and ad
     * view IDs to the binder's builder, then calls each optional setter only for an ID that was
     * set. With no optional IDs set, the result carries just the two required ones.
     */
    internal fun of(): FacebookNativeViewBinder {
        val builder = FacebookNativeViewBinder.Builder(this.nativeAdLayoutId, this.nativeAdViewId)
        titleId?.let { builder.setTitleId(it) }
        bodyId?.let { builder.setBodyId(it) }
        mediaViewId?.let { builder.setMediaViewId(it) }
        adIconViewId?.let { builder.setAdIconViewId(it) }
        callToActionId?.let { builder.setCallToActionId(it) }
        adChoiceViewId?.let { builder.setAdChoiceViewId(it) }
        sponsoredViewId?.let { builder.setSponsoredViewId(it) }
        socialContextViewId?.let { builder.setSocialContextViewId(it) }
        return builder.build()
    }

    class Builder(
        val nativeAdLayoutId: Int,
        val nativeAdViewId: Int,
    ) {
        /**
         * Code in this module can read these fields, but only the setters below can write them,
         * and a setter called more than once keeps the last value.
         */
        internal var titleId: Int? = null
            private set
        internal var bodyId: Int? = null
            private set
        internal var mediaViewId: Int? = null
            private set
        internal var adIconViewId: Int? = null
            private set
        internal var callToActionId: Int? = null
            private set
        internal var adChoiceViewId: Int? = null
            private set
        internal var sponsoredViewId: Int? = null
            private set
        internal var socialContextViewId: Int? = null
            private set

        /**
         * Returns the same Builder for chaining, as the other setters do.
         */
        fun setTitleId(viewId: Int): Builder {
            this.titleId = viewId
            return this
        }

        fun setBodyId(viewId: Int): Builder {
            this.bodyId = viewId
            return this
        }

        fun setMediaViewId(viewId: Int): Builder {
            this.mediaViewId = viewId
            return this
        }

        fun setAdIconViewId(viewId: Int): Builder {
            this.adIconViewId = viewId
            return this
        }

        fun setCallToActionId(viewId: Int): Builder {
            this.callToActionId = viewId
            return this
        }

        fun setAdChoiceViewId(viewId: Int): Builder {
            this.adChoiceViewId = viewId
            return this
        }

        fun setSponsoredViewId(viewId: Int): Builder {
            this.sponsoredViewId = viewId
            return this
        }

        fun setSocialContextViewId(viewId: Int): Builder {
            this.socialContextViewId = viewId
            return this
        }

        /**
         * The new adapter copies the current values, so this Builder can be changed and built
         * again to make a different adapter without affecting this one.
         */
        fun build(): FacebookNativeViewAdapter {
            return FacebookNativeViewAdapter(this)
        }
    }
}
