/*
 * Keeps the views registered through its setters, then setNativeAd fills them from one ad. It
 * moves the ad's web view into the media view, loads the profile logo with Glide and wires clicks
 * to the ad's handleClick. The views must be registered before setNativeAd, since it reads them
 * only when it runs. Registering a new view later does not rewire it until setNativeAd is called
 * again.
 */
package io.adrop.ads.nativeAd

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.adrop.AdropNativeAd
import com.bumptech.glide.Glide

/**
 * Holds a native ad's views: the media view gets the ad's creative, the logo view its profile
 * logo; with entire click set, a click anywhere on the view is the ad's click.
 */
class AdropNativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private var mediaView: AdropMediaView? = null
    private var profileLogoView: ImageView? = null
    private var headLineView: View? = null
    private var bodyView: View? = null
    private var entireClick = false

    fun setMediaView(view: AdropMediaView) {
        mediaView = view
    }

    fun setProfileLogoView(view: ImageView) {
        profileLogoView = view
    }

    fun setHeadLineView(view: View) {
        headLineView = view
    }

    fun setBodyView(view: View) {
        bodyView = view
    }

    fun setEntireClick(entire: Boolean) {
        entireClick = entire
    }

    fun setNativeAd(ad: AdropNativeAd) {
        val host = ad.nativeAd
        mediaView?.let { media ->
            (host.parent as? ViewGroup)?.removeView(host)
            // Clears whatever creative was shown before.
            media.removeAllViews()
            media.addView(host, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        profileLogoView?.let { logo ->
            if (ad.profile.displayLogo.isNotEmpty()) Glide.with(logo).load(ad.profile.displayLogo).into(logo)
        }
        // One listener is shared, so the headline, the body and the whole view all report the same
        // click.
        val click = OnClickListener { host.handleClick() }
        headLineView?.setOnClickListener(click)
        bodyView?.setOnClickListener(click)
        // Passing null removes a whole-view listener left over from an earlier ad with entire
        // click set.
        setOnClickListener(if (entireClick) click else null)
    }
}
