/*
 * Receives the outcome of BannerAdView2's background-image request and turns it into banner
 * visibility plus an ad-loaded or ad-failed report on that view. It uses the model and URL
 * captured when the request was built.
 */
package com.dradalia.talsaro.ads.views.view

import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.talsaro.data.model.ad.v2.BannerModel
import app.databinding.BannerKnImageBizformBinding
import logging.LazyLogFacade

class BannerGlideListener(
    private val adView: BannerAdView2,
    private val binding: BannerKnImageBizformBinding,
    private val model: BannerModel,
    private val imageUrl: String
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        binding.layoutBanner.isVisible = false
        // this.model is the captured BannerModel, while the unqualified parameter model is Glide's
        // request model.
        adView.onAdFailed(-1, this.model)
        // Returning false lets Glide go on to handle the failure on the target itself.
        return false
    }

    override fun onResourceReady(
        resource: Drawable, model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        LazyLogFacade.d(adView.TAG) {
            imageUrl
        }
        binding.layoutBanner.isVisible = true
        adView.onAdLoaded(this.model)
        // Returning false lets Glide set the drawable on the target itself.
        return false
    }
}
