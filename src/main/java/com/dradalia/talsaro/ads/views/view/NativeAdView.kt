/*
 * Shows a native-style ad from a BannerModel as an image with a title, body and text
 * call-to-action inside an included layout. The constructor fixes which included views are
 * visible. onBindAdView fills them from the creative, installs the click listener and reports the
 * ad as loaded at once. Impression, visibility and error hooks pass data to the shared extension
 * functions on the same binding.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.talsaro.data.model.ad.v2.BannerModel
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.ads.base.BaseAdView
import com.dradalia.talsaro.ads.extension.adViewAddImp
import com.dradalia.talsaro.ads.extension.adViewAddModelInfo
import com.dradalia.talsaro.ads.extension.adViewAddViewVisiblePercent
import com.dradalia.talsaro.ads.extension.adViewUpdateImp
import com.dradalia.talsaro.ads.extension.adViewUpdateVisiblePercent
import com.dradalia.talsaro.util.ImageRequestOptions
import app.databinding.NativeAdLayoutBinding

class NativeAdView(context: Context) :
    BaseAdView(context) {

    private val binding: NativeAdLayoutBinding

    init {
        binding = NativeAdLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // The included layout has both a media view and a button. Only the image and the text
        // call-to-action are used, and this is set once at construction.
        with(binding.includedLayout) {
            adMediaView.isVisible = false
            callToActionButton.isVisible = false
            adImageView.isVisible = true
            callToActionTextView.isVisible = true
        }
    }

    override fun onAdLoadedHook() {
        adViewAddImp(binding)
    }

    override fun onAdImpressionHook(adModel: BaseAdModel) {
        (adModel as? BannerModel)?.let {
            adViewAddModelInfo(binding, it)
        }
    }

    override fun onAdImpressionEndHook() {
        adViewAddViewVisiblePercent(binding)
    }

    /**
     * Empty body, so this view reports nothing when this hook runs.
     */
    override fun reportGaEventClicked(adModel: BaseAdModel) {
    }

    override fun onAdCompleted(adModel: BaseAdModel) {
        (adModel as? BannerModel)?.let {
            openLinkUrl(it.creative?.link)
        }
    }

    override fun onBindAdView(baseAdModel: BaseAdModel) {
        super.onBindAdView(baseAdModel)
        // Hard cast: any other model type throws ClassCastException.
        val model = baseAdModel as BannerModel
        with(binding) {
            layoutBanner.setOnClickListener(AdClickListener2(4, this@NativeAdView, model))
            includedLayout.run {
                // A missing image URL becomes an empty string passed to Glide; the load is not
                // skipped.
                glide.load(model.creative?.image?.bgToMatchesDevice.orEmpty())
                    .apply(ImageRequestOptions.DIOThumbPhoto)
                    .into(adImageView)
                adTitleTextView.text = model.creative?.title.orEmpty()
                adContentTextView.text = model.creative?.content.orEmpty()
                callToActionTextView.text = model.creative?.header.orEmpty()
                // A null creative hides the sponsored label.
                sponsoredTextView.isVisible = model.creative?.isAttribution() ?: false
            }
            // Called right after the image request starts, without waiting for it to finish. This
            // method has no failure path.
            onAdLoaded(model)
        }
    }

    override fun onImpressionTimeRecorded(adModel: BaseAdModel, impressionTime: Long) {
        adViewUpdateImp(binding, impressionTime)
    }

    override fun onAdErrorHandled(visiblePercent: Int) {
        adViewUpdateVisiblePercent(binding, visiblePercent)
    }

}
