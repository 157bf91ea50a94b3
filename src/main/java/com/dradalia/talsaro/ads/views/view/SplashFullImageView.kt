/*
 * Shows a splash ad as one full-size image. Binding casts the model to SplashModel and takes the
 * device-matching splash image URL. A main coroutine then loads that URL through GlideCallbackFlow
 * into either the GIF view or the plain image view. The flow's string events become onAdFailed or
 * onAdLoaded, so the ad's result is reported only once the image outcome is known.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.talsaro.common.glide.GlideCallbackFlow
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.talsaro.data.model.ad.v2.SplashModel
import com.dradalia.talsaro.ads.base.BaseAdView
import app.databinding.SplashFullImageBinding
import ads.ImageRequestOptions
import logging.LazyLogFacade
import util.FileUtils

class SplashFullImageView(context: Context) : BaseAdView(context) {

    private val binding: SplashFullImageBinding =
        SplashFullImageBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onBindAdView(baseAdModel: BaseAdModel) {
        super.onBindAdView(baseAdModel)
        // Any other BaseAdModel subtype makes this cast throw ClassCastException, so only
        // SplashModel instances may be bound here.
        val data = baseAdModel as SplashModel
        // For an empty model this method loads nothing and reports neither success nor failure.
        data.takeUnless { it.isEmpty() }?.also {
            val imageUrl = data.creative?.splashImage?.bgToMatchesDevice
            LazyLogFacade.v(TAG) { "imageUrl: $imageUrl" }
            launchMainCoroutine {
                // With a null or empty URL the ad still counts as loaded, so a splash without an
                // image never fails here.
                if (!imageUrl.isNullOrEmpty()) {
                    // The extension alone picks the view, and the comparison ignores case, so
                    // "GIF" matches as well as "gif".
                    if (FileUtils.getFileExtension(imageUrl).equals("gif", ignoreCase = true)) {
                        binding.adGifImageView.visibility = View.VISIBLE
                        GlideCallbackFlow.getGlideCallbackFlow(
                            context,
                            binding.adGifImageView,
                            imageUrl,
                            ImageRequestOptions.requestOption
                        )
                            .collect { event -> processLoadImageEvent(event, data) }
                    } else {
                        binding.adImageView.visibility = View.VISIBLE
                        GlideCallbackFlow.getGlideCallbackFlow(
                            context,
                            binding.adImageView,
                            imageUrl,
                            ImageRequestOptions.requestOption
                        )
                            .collect { event -> processLoadImageEvent(event, data) }
                    }
                } else {
                    onAdLoaded(data)
                }
            }
        }
    }

    // Glide reports the load result as an "onLoadFailed" / "onResourceReady" event
    private fun processLoadImageEvent(event: String, splashModel: SplashModel) {
        // Any event string other than these two is ignored and reports nothing.
        when (event) {
            "onLoadFailed" -> onAdFailed(-1, splashModel)
            "onResourceReady" -> onAdLoaded(splashModel)
        }
    }

    companion object {
        private val TAG = SplashFullImageView::class.simpleName
    }
}
