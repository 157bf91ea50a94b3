/*
 * Shows a banner ad from a BannerModel: it inflates a card layout into itself, binds the model's
 * click, background color and device-matched image, and fixes its own height from its width. Image
 * loading goes through glide with a BannerImageLoadListener2, which reports the outcome back to
 * this view through onAdLoaded or onAdFailed. The lifecycle overrides from BaseAdView forward the
 * binding to the adView* extension functions, which add or update impression and visibility info.
 * onBindAdView expects a BannerModel and casts to it unchecked.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
import android.view.LayoutInflater
import ads.ImageRequestOptions
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.ad.v2.BannerModel
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.DimenIds
import com.dradalia.talsaro.ads.base.BaseAdView
import com.dradalia.talsaro.ads.extension.adViewAddImp
import com.dradalia.talsaro.ads.extension.adViewAddModelInfo
import com.dradalia.talsaro.ads.extension.adViewAddViewVisiblePercent
import com.dradalia.talsaro.ads.extension.adViewUpdateImp
import com.dradalia.talsaro.ads.extension.adViewUpdateVisiblePercent
import app.databinding.BannerImageBinding2
import util.ColorParser

class AdFitBannerAdView(context: Context) : BaseAdView(context) {

    /**
     * Inflated with attachToRoot true, so the banner layout becomes this view's child as soon as
     * the view is constructed.
     */
    private val binding = BannerImageBinding2.inflate(LayoutInflater.from(context), this, true)

    override fun onAdLoadedHook() {
        // Forwards to adViewAddImp with this view's binding; each hook below follows the same
        // forwarding pattern.
        adViewAddImp(binding)
    }

    /**
     * The safe cast means a model that is not a BannerModel is skipped without error.
     */
    override fun onAdImpressionHook(adModel: BaseAdModel) {
        (adModel as? BannerModel)?.let { bannerModel ->
            adViewAddModelInfo(binding, bannerModel)
        }
    }

    override fun onAdImpressionEndHook() {
        adViewAddViewVisiblePercent(binding)
    }

    /**
     * When the creative is null, null is passed on to openLinkUrl.
     */
    override fun onAdCompleted(adModel: BaseAdModel) {
        (adModel as? BannerModel)?.let { bannerModel ->
            openLinkUrl(bannerModel.creative?.link)
        }
    }

    override fun onBindAdView(baseAdModel: BaseAdModel) {
        super.onBindAdView(baseAdModel)

        // Unchecked cast: any other model type throws ClassCastException here, after
        // super.onBindAdView has already run.
        baseAdModel as BannerModel
        baseAdModel
            .takeIf {
                // Binding goes ahead only for a non-empty model whose xxhdpi value is non-null
                // with a count above zero; otherwise no click listener is set and no image request
                // starts.
                !it.isEmpty() && it.creative?.image?.xxhdpi?.count()?.let { it > 0 } == true
            }?.let { model ->
                with(binding) {
                    layoutBanner.setOnClickListener { onAdClicked(model) }
                    // The AdFit background resource color is passed as the fallback for the
                    // creative's background string.
                    val color = ColorParser.parseColor(model.creative?.background, ViewUtils.getColor(ResourceIds2.banner_kakao_adfit_bg))
                    creativeImgBannerView.setCardBackgroundColor(color)
                    // The URL loaded is bgToMatchesDevice, not the xxhdpi value checked above; if
                    // it is null, no request is made and the listener never reports a load or a
                    // failure.
                    model.creative?.image?.bgToMatchesDevice?.let { imageUrl ->
                        glide.load(imageUrl)
                            .apply(ImageRequestOptions.requestOption)
                            .listener(BannerImageLoadListener2(this, this@AdFitBannerAdView, model))
                            .into(imgBanner)
                    }
                }
            }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Worked example: width 686 gives ratioHeight 686*86/343 = 172; a max-height dimension of
        // 150 yields 150, while 0 or any value of 172 or more yields 172.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The max height only applies when it is set and smaller than the ratio-based height
        val height = (width * 86 / 343).let { ratioHeight ->
            (resources.getDimensionPixelSize(DimenIds.adfit_bizboard_max_height)).takeIf { it in 1..<ratioHeight } ?: ratioHeight
        }
        // Both specs are EXACTLY, so the parent's height constraint is replaced by the computed
        // height.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    override fun onImpressionTimeRecorded(adModel: BaseAdModel, time: Long) {
        adViewUpdateImp(binding, time)
    }

    override fun onAdErrorHandled(visiblePercent: Int) {
        adViewUpdateVisiblePercent(binding, visiblePercent)
    }
}
