/*
 * Glide target whose load only checks that the expand image can be fetched. On failure it hides
 * the banner and reports -1. On success it starts a second Glide load of the same URL into
 * expandImageView, sized to expandWidth with a 184:328 height; the drawable delivered here is not
 * itself used.
 */
package com.dradalia.talsaro.ads.views.view

import android.graphics.drawable.Drawable
import android.view.View
import ads.ImageRequestOptions
import app.databinding.BannerVideoBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import logging.LazyLogFacade

class ExpandImageTarget(private val binding: BannerVideoBinding, private val bannerView: BannerVideoView, private val imageUrl: String) : CustomTarget<Drawable>() {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        binding.layoutBanner.visibility = View.GONE
        bannerView.onAdFailed(-1, bannerView.videoBannerModel)
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        binding.expandImageView.apply {
            clipToOutline = true
        }
        // Integer division truncates; for example, an expandWidth of 500 gives 92000/328 = 280.
        val imageViewHeight = bannerView.expandWidth * 184 / 328
        bannerView.glide.load(imageUrl)
            .apply(ImageRequestOptions.requestOption.override(bannerView.expandWidth, imageViewHeight))
            .into(binding.expandImageView)
        LazyLogFacade.d(bannerView.TAG) { "expand image url: $imageUrl" }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
