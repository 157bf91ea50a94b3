/*
 * Shows a skin-style banner ad as a BaseAdView. The base hooks record impressions and model info
 * on the inflated binding, and completing the ad opens the creative's link. Binding is done only
 * for a banner that has an xxhdpi image. It sets the click handler and card colour, then collects
 * Glide load states for the device-matched background into BannerLoadStateCollector.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
import android.view.LayoutInflater
import app.databinding.BannerBinding
import ads.ImageRequestOptions
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.glide.GlideCallbackFlow
import com.talsaro.data.model.ad.v2.BannerModel
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.R
import com.dradalia.talsaro.ads.base.BaseAdView
import com.dradalia.talsaro.ads.extension.adViewAddImp
import com.dradalia.talsaro.ads.extension.adViewAddModelInfo
import util.ColorParser

class BannerSkinImageView(context: Context) : BaseAdView(context) {

    /**
     * Passing true attaches the inflated layout as children of this view.
     */
    private val binding = BannerBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onAdLoadedHook() {
        adViewAddImp(binding)
    }

    override fun onAdImpressionHook(adModel: BaseAdModel) {
        (adModel as? BannerModel)?.let { adViewAddModelInfo(binding, it) }
    }

    override fun onAdCompleted(adModel: BaseAdModel) {
        // Models that are not a BannerModel are ignored on completion.
        when (adModel) {
            is BannerModel -> openLinkUrl(adModel.creative?.link)
        }
    }

    override fun onBindAdView(baseAdModel: BaseAdModel) {
        super.onBindAdView(baseAdModel)

        val model = baseAdModel as BannerModel
        // Only bind when the banner is not empty and has an image to show
        val existImge = model.takeIf { !it.isEmpty() && !it.creative?.image?.xxhdpi.isNullOrEmpty() }

        // When the image check fails, no click listener or colour is set.
        if (existImge != null) {
            launchMainCoroutine {
                binding.layoutBanner.setOnClickListener { onAdClicked(model) }

                // The banner colour resource is passed to ColorParser as the fallback when the
                // creative's background is absent.
                val color = ColorParser.parseColor(
                    model.creative?.background,
                    ViewUtils.getColor(R.color.banner_kakao_adfit_bg)
                )
                binding.creativeImgBannerView.setCardBackgroundColor(color)

                // If there is no device-matched background, no Glide load runs. Otherwise collect
                // suspends this coroutine until the flow ends.
                model.creative?.image?.bgToMatchesDevice?.let {
                    GlideCallbackFlow.getGlideCallbackFlow(
                        context,
                        binding.imgBanner,
                        it,
                        ImageRequestOptions.requestOption
                    ).collect(BannerLoadStateCollector(this@BannerSkinImageView, binding, model, it))
                }
            }
        }
    }
}
