/*
 * Suspend closure that starts Glide loads for up to three images from the view's banner model,
 * each only when its URL is present. The banner preview goes into the preview image view with a
 * BannerVideoPreviewListener. The button image is loaded as a GIF into an AffordanceButtonTarget.
 * The expand image goes to an ExpandImageTarget. The shared request options are applied only to
 * the first two loads.
 */
package com.dradalia.talsaro.ads.views.view

import ads.ImageRequestOptions
import android.view.View

/**
 *  Load preview images from model
 */
internal class BannerVideoViewShowPreviewImageClosure(
    private val view: BannerVideoView
) : suspend () -> Unit {
    override suspend fun invoke() {
        val binding = view.binding
        val requestOptions = ImageRequestOptions.requestOption

        // 1. For banner view
        val target = view.videoBannerModel.creative?.imagePreview?.bgToMatchesDevice?.let { imageUrl ->
            val listener = BannerVideoPreviewListener(binding, view, imageUrl)
            view.glide.load(imageUrl).apply(requestOptions).listener(listener)
                .into(binding.previewImageView)
        }
        // A null target means the model had no preview URL, so the whole banner layout is hidden
        // instead of showing an empty preview.
        if (target == null) {
            binding.layoutBanner.visibility = View.GONE
        }

        // 2. Button affordance
        view.videoBannerModel.creative?.buttonImg?.let { buttonUrl ->
            view.glide.asGif().load(buttonUrl).apply(requestOptions).into(
                AffordanceButtonTarget(
                    binding, binding.previewImageAffordanceButton
                )
            )
        }

        // 3. For expand view
        view.videoBannerModel.creative?.imageExpand?.let {
            it.bgToMatchesDevice?.let { imageUrl ->
                view.glide.load(imageUrl).into(
                    ExpandImageTarget(
                        binding, view, imageUrl
                    )
                )
            }
        }
    }
}
