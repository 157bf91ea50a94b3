/*
 * Receives the outcome of the glide image request made by AdFitBannerAdView. On success it shows
 * the banner layout and calls onAdLoaded with the bound BannerModel. On failure it hides the
 * layout and calls onAdFailed with code -1. Both callbacks return false, so glide still applies
 * its own handling of the target.
 */
package com.dradalia.talsaro.ads.views.view

import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.talsaro.data.model.ad.v2.BannerModel
import app.databinding.BannerImageBinding2

class BannerImageLoadListener2(
	val binding: BannerImageBinding2,
	val bannerView: AdFitBannerAdView,
	val model: BannerModel
) : RequestListener<Drawable> {

	/**
	 * The model parameter shadows the property, so this.model is needed below to reach the
	 * BannerModel.
	 */
	override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
		with(binding) {
			layoutBanner.isVisible = true
		}
		bannerView.onAdLoaded(this.model)
		return false
	}

	override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
		binding.apply {
			layoutBanner.isVisible = false
		}
		// This is the same -1 code that BigBannerAdView reports when the image URL is missing.
		bannerView.onAdFailed(-1, this.model)
		return false
	}
}
