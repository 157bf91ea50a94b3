/*
 * Holds the views that show one native ad and binds an ad to them. Binding sets the media creative
 * and CTA, then the text and icon, and finally hands the ad, view model, overlay and clickable
 * views to the native ad view. Image creatives show only media and CTA; other types also show
 * icon, title and description. A listener added on bind rebinds the CTA after a click or
 * participation, and unbindNativeAd removes it before clearing the ad and clickable views.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.presentation.BuzzImageLoader
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal
import com.zenvitec.buzzad.benefit.presentation.media.CtaPresenter
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzbenefit.BuzzCtaView
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdView
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import com.zenvitec.imageloader.Options
import com.zenvitec.imageloader.imageLoaderOptions
import com.zenvitec.booster.internal.library.logger.BuzzLog

data class NativeAd2ViewComponents(
    val buzzNativeAdView: BuzzNativeAdView,
    val buzzMediaView: BuzzMediaViewInternal,
    val buzzCtaView: BuzzCtaView,
    val titleTextView: TextView,
    val descriptionTextView: TextView,
    val iconImageView: ImageView,
    val customNativeOverlayViewLayout: ViewGroup?,
    val sponsoredLayout: ViewGroup?,
) {
    /**
     * Declared in the body, so it is not part of equals, hashCode or copy; a copied instance
     * builds its own presenter on the same CTA view.
     */
    private val ctaPresenter = CtaPresenter(buzzCtaView)
    fun bindNativeAd(nativeAd: NativeAd, viewModel: NativeAd2ViewModel) {
        BuzzLog.d("TRACK_DEBUG", "[Overlay] NativeAd2ViewComponents bindNativeAd nativeAd: ${nativeAd.title}")
        // Stays on the ad until unbindNativeAd or a participation event removes it.
        nativeAd.addNativeAdEventListener(nativeAdEventListenerForCtaPresenter)
        val creative = nativeAd.ad.creative
        buzzMediaView.setCreative(creative)
        buzzNativeAdView.setMediaView(buzzMediaView)
        ctaPresenter.bind(nativeAd)

        val creativeType =  nativeAd.ad.creative?.type
        val iconUrl = nativeAd.ad.iconUrl
        // A missing title or description becomes an empty string, so text from a previously bound
        // ad is overwritten rather than left in place.
        val title = nativeAd.ad.title ?: ""
        val description = nativeAd.ad.description ?: ""
        // For image creatives, hide the icon, title and description;
        // only the media and CTA stay visible.
        if (creativeType == Creative.Type.IMAGE) {
            iconImageView.visibility = View.GONE
            titleTextView.visibility = View.GONE
            descriptionTextView.visibility = View.GONE
        } else {
            titleTextView.visibility = View.VISIBLE
            descriptionTextView.visibility = View.VISIBLE
            iconImageView.visibility = View.VISIBLE
            titleTextView.text = title
            descriptionTextView.text = description

            // The icon is INVISIBLE while loading, so it keeps its space, VISIBLE on success, and
            // GONE on error, so the layout collapses around it.
            BuzzImageLoader(iconImageView.context).displayImage(
                imageUrl = iconUrl,
                imageView = iconImageView,
                options = imageLoaderOptions {
                    setImageLoaderListener(object: Options.ImageLoaderListener {
                        override fun onStart() {
                            iconImageView.visibility = View.INVISIBLE
                        }

                        override fun onSuccess() {
                            iconImageView.visibility = View.VISIBLE
                        }

                        override fun onError(e: Exception) {
                            iconImageView.visibility = View.GONE
                        }
                    })
                }
            )
        }

        buzzNativeAdView.setNativeAd(nativeAd)
        buzzNativeAdView.setViewModel(viewModel)
        buzzNativeAdView.setNativeOverlay(customNativeOverlayViewLayout)
        // With sponsoredLayout null this list holds six views; when it is present it becomes the
        // seventh.
        val clickableViews = mutableListOf<View>(
            buzzNativeAdView,
            buzzMediaView,
            buzzCtaView,
            titleTextView,
            descriptionTextView,
            iconImageView
        )
        sponsoredLayout?.let {
            clickableViews.add(it)
        }
        buzzNativeAdView.setClickableViews(clickableViews)
    }

    /**
     * Declared after bindNativeAd but initialized during construction, after ctaPresenter, so it
     * exists before any bind can register it.
     */
    private val nativeAdEventListenerForCtaPresenter = object: NativeAdEventListener {
        override fun onImpressed(nativeAd: NativeAd) {}

        override fun onRewardRequested(nativeAd: NativeAd) {}

        override fun onClicked(nativeAd: NativeAd) {
            // Rebinding refreshes the CTA from the ad's state after the click.
            ctaPresenter.bind(nativeAd)
        }

        override fun onParticipated(nativeAd: NativeAd) {
            ctaPresenter.bind(nativeAd)
            // After participation the listener detaches itself, so later clicks on this ad no
            // longer rebind the CTA.
            nativeAd.removeNativeAdEventListener(this)
        }

        override fun onRewarded(nativeAd: NativeAd, nativeAdBuzzRewardResult: BuzzRewardResult?) {}
    }

    fun unbindNativeAd(nativeAd: NativeAd) {
        // The listener is removed first; dispose then clears the ad and the clickable views from
        // the native ad view.
        nativeAd.removeNativeAdEventListener(nativeAdEventListenerForCtaPresenter)
        dispose()
    }

    fun dispose() {
        // Unlike unbindNativeAd, this leaves the CTA listener attached to the ad.
        buzzNativeAdView.setNativeAd(null)
        buzzNativeAdView.clearClickableViews()
    }
}
