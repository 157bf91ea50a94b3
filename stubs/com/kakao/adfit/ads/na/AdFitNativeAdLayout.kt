// A stand-in for the Kakao AdFit native ad SDK's layout description, not the real library: no
// registry here serves it. It names the views of a native ad inside its container.
package com.kakao.adfit.ads.na

import android.view.View
import android.widget.ImageView
import android.widget.TextView

class AdFitNativeAdLayout private constructor(builder: Builder) {

    val containerView: AdFitNativeAdView = builder.containerView
    val titleView: TextView? = builder.titleView
    val bodyView: TextView? = builder.bodyView
    val mediaView: AdFitMediaView? = builder.mediaView
    val callToActionButton: View? = builder.callToActionButton
    val profileIconView: ImageView? = builder.profileIconView
    val profileNameView: TextView? = builder.profileNameView

    class Builder(internal val containerView: AdFitNativeAdView) {
        internal var titleView: TextView? = null
        internal var bodyView: TextView? = null
        internal var mediaView: AdFitMediaView? = null
        internal var callToActionButton: View? = null
        internal var profileIconView: ImageView? = null
        internal var profileNameView: TextView? = null

        fun setTitleView(view: TextView): Builder = apply { titleView = view }
        fun setBodyView(view: TextView): Builder = apply { bodyView = view }
        fun setMediaView(view: AdFitMediaView): Builder = apply { mediaView = view }
        fun setCallToActionButton(view: View): Builder = apply { callToActionButton = view }
        fun setProfileIconView(view: ImageView): Builder = apply { profileIconView = view }
        fun setProfileNameView(view: TextView): Builder = apply { profileNameView = view }
        fun build(): AdFitNativeAdLayout = AdFitNativeAdLayout(this)
    }
}
