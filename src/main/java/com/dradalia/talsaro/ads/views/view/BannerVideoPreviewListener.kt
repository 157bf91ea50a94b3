/*
 * Glide listener for the video banner's preview image that decides whether the banner counts as
 * loaded or failed. A failed load hides the preview and the whole banner, then reports error code
 * -1. A ready image shows the preview with its expand and link areas, then hides the player. Both
 * methods return false so Glide still delivers the result to its target.
 */
package com.dradalia.talsaro.ads.views.view

import android.graphics.drawable.Drawable
import android.view.View
import app.databinding.BannerVideoBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import logging.LazyLogFacade

class BannerVideoPreviewListener(private val binding: BannerVideoBinding, private val bannerView: BannerVideoView, private val videoUrl: String) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        binding.previewImageView.visibility = View.INVISIBLE
        binding.layoutBanner.visibility = View.GONE
        bannerView.onAdFailed(-1, bannerView.videoBannerModel)
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {

        LazyLogFacade.d(bannerView.TAG) { "preview image ready" }

        binding.previewImageView.run {
            visibility = View.VISIBLE
            clipToOutline = true
        }
        binding.previewImageExpandVideoArea.visibility = View.VISIBLE
        binding.previewImageAdLinkArea.visibility = View.VISIBLE

        LazyLogFacade.d(bannerView.TAG) { "preview image url: $videoUrl" }
        // This check must run before the next line hides the player; loaded is reported only when
        // the player was not already visible.
        if (binding.previewExoPlayer.visibility != View.VISIBLE) {
            bannerView.onAdLoaded(bannerView.videoBannerModel)
        }
        binding.previewExoPlayer.visibility = View.GONE

        return false
    }
}
