/*
 * Shows a large banner ad from a BannerModel. It hides itself for an empty model and reports a
 * failure when the creative has no device-matched image. Otherwise it sets the background, click
 * handling and a glide image load that is watched by BannerImageRequestListener2. Lifecycle hooks
 * forward the binding to the adView* extension functions. Its height is half the measured width,
 * capped by a dimension resource.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.ad.v2.BannerModel
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.DimenIds
import com.dradalia.talsaro.ads.base.BaseAdView
import com.dradalia.talsaro.ads.extension.adViewAddImp
import com.dradalia.talsaro.ads.extension.adViewAddModelInfo
import com.dradalia.talsaro.ads.extension.adViewAddViewVisiblePercent
import com.dradalia.talsaro.ads.extension.adViewUpdateImp
import com.dradalia.talsaro.ads.extension.adViewUpdateVisiblePercent
import app.databinding.BannerImageBinding
import kotlin.math.min
import util.ColorParser

class BigBannerAdView(context: Context) : BaseAdView(context) {

	/**
	 * Attached to this view on inflation, so the layout exists from construction onward.
	 */
	private val binding = BannerImageBinding.inflate(LayoutInflater.from(context), this, true)

	override fun onAdLoadedHook() {
		adViewAddImp(binding)
	}

	override fun onAdImpressionHook(adModel: BaseAdModel) {
		(adModel as? BannerModel)?.let { bannerModel ->
			adViewAddModelInfo(binding, bannerModel)
		}
	}

	override fun onAdImpressionEndHook() {
		adViewAddViewVisiblePercent(binding)
	}

	override fun onAdCompleted(adModel: BaseAdModel) {
		(adModel as? BannerModel)?.let { bannerModel ->
			openLinkUrl(bannerModel.creative?.link)
		}
	}

	override fun onBindAdView(baseAdModel: BaseAdModel) {
		super.onBindAdView(baseAdModel)

		// Unchecked cast; any non-BannerModel throws ClassCastException after super.onBindAdView
		// has run.
		baseAdModel as BannerModel

		// An empty model only hides the layout and reports no failure, unlike the missing-image
		// case below.
		if (baseAdModel.isEmpty()) {
			with(binding) {
				layoutBanner.isVisible = false
			}
			return
		}

		val creative = baseAdModel.creative
		val bannerSrc = creative?.image?.bgToMatchesDevice
		// A missing creative, image or URL hides the layout and reports failure code -1.
		if (bannerSrc == null) {
			binding.apply {
				layoutBanner.isVisible = false
				onAdFailed(-1, baseAdModel)
			}
			return
		}

		val bannerImageRequestListener = BannerImageRequestListener2(this.binding, this, baseAdModel)
		with(binding) {
			// White is the fallback color passed for the creative's background string.
			bannerView.setCardBackgroundColor(ColorParser.parseColor(baseAdModel.creative?.background, ViewUtils.getColor(android.R.color.white)))
			layoutBanner.setOnClickListener { onAdClicked(baseAdModel) }

			// Unlike AdFitBannerAdView, no ImageRequestOptions are applied to this request.
			glide.load(bannerSrc)
				.listener(bannerImageRequestListener)
				.into(imgBanner)
		}
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		// Example: width 1080 with a max of 400 gives min(540, 400) = 400, while width 600 gives
		// 300.
		val screenWidth = MeasureSpec.getSize(widthMeasureSpec)
		val maxHeight = context.resources.getDimensionPixelSize(DimenIds.big_banner_max_height)
		val height = min(screenWidth / 2, maxHeight)

		super.onMeasure(
			MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.EXACTLY),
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
