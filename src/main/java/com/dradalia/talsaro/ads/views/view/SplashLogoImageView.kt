/*
 * Shows a splash ad made of a logo plus a main image. Inside one main coroutine the logo is
 * handled first, and the main image after it. A URL with a GIF extension loads into a GIF view,
 * and any other URL into a plain image view, through GlideCallbackFlow. Logo events only resize
 * the logo view. Main-image events resize their view and decide onAdLoaded or onAdFailed, so the
 * ad's outcome rests on the main image alone.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.talsaro.common.glide.GlideCallbackFlow
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.talsaro.data.model.ad.v2.SplashModel
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ads.base.BaseAdView
import app.databinding.SplashLogoImageBinding
import ads.ImageRequestOptions
import kotlinx.coroutines.flow.Flow
import logging.LazyLogFacade
import pl.droidsonroids.gif.GifImageView
import util.FileUtils
import util.ScreenUtils
import kotlin.math.roundToInt

class SplashLogoImageView(context: Context) : BaseAdView(context) {

    private val binding: SplashLogoImageBinding =
        SplashLogoImageBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onBindAdView(baseAdModel: BaseAdModel) {
        super.onBindAdView(baseAdModel)
        // Binding any model other than SplashModel throws ClassCastException at this cast.
        val data = baseAdModel as SplashModel
        data.takeUnless { it.isEmpty() }?.also {
            val imageUrl = data.creative?.splashImage?.bgToMatchesDevice
            val logoUrl = data.creative?.logo?.bgToMatchesDevice
            LazyLogFacade.v(TAG) { "imageUrl: $imageUrl, logoUrl: $logoUrl" }
            launchMainCoroutine {
                if (!logoUrl.isNullOrEmpty()) {
                    if (FileUtils.getFileExtension(logoUrl).equals("gif", ignoreCase = true)) {
                        binding.logoGifImageView.visibility = View.VISIBLE
                        loadGifImage(binding.logoGifImageView, logoUrl)
                            .collect { event -> processLogoImageEvent(event, binding.logoGifImageView) }
                    } else {
                        binding.logoImageView.visibility = View.VISIBLE
                        loadImage(binding.logoImageView, logoUrl)
                            .collect { event -> processLogoImageEvent(event, binding.logoImageView) }
                    }
                } else {
                    // A missing logo URL shows the bundled default logo instead of failing the ad.
                    displayDefaultLogo()
                }
                // collect suspends until the logo flow completes, so the main image is requested
                // only after that flow has finished.
                if (!imageUrl.isNullOrEmpty()) {
                    if (FileUtils.getFileExtension(imageUrl).equals("gif", ignoreCase = true)) {
                        binding.adGifImageView.visibility = View.VISIBLE
                        loadGifImage(binding.adGifImageView, imageUrl)
                            .collect { event -> processAdImageEvent(event, binding.adGifImageView, data) }
                    } else {
                        binding.adImageView.visibility = View.VISIBLE
                        loadImage(binding.adImageView, imageUrl)
                            .collect { event -> processAdImageEvent(event, binding.adImageView, data) }
                    }
                } else {
                    // Without a main image URL the ad is reported loaded right after the logo
                    // step.
                    onAdLoaded(data)
                }
            }
        }
    }

    private fun loadGifImage(view: GifImageView, url: String): Flow<String> =
        GlideCallbackFlow.getGlideCallbackFlow(context, view, url, ImageRequestOptions.requestOption)

    private fun loadImage(view: ImageView, url: String): Flow<String> =
        GlideCallbackFlow.getGlideCallbackFlow(context, view, url, ImageRequestOptions.requestOption)

    /**
     * A failed main image fails the whole ad with code -1, and a loaded one is sized before
     * onAdLoaded is called.
     */
    fun processAdImageEvent(event: String, view: View, splashModel: SplashModel) {
        when (event) {
            "onLoadFailed" -> onAdFailed(-1, splashModel)
            "onResourceReady" -> {
                sizeViewToRatio(view, 75f)
                onAdLoaded(splashModel)
            }
        }
    }

    fun processLogoImageEvent(event: String, view: View) {
        when (event) {
            // a logo that fails to load does not fail the ad
            "onLoadFailed" -> Unit
            "onResourceReady" -> sizeViewToRatio(view, 56.25f)
        }
    }

    /**
     * CENTER_CROP fills the logo view with the bundled drawable, cropping its edges if the aspect
     * ratios differ.
     */
    fun displayDefaultLogo() {
        binding.logoImageView.visibility = View.VISIBLE
        binding.logoImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        binding.logoImageView.setImageResource(DrawableResourceIds.splash_default_logo)
    }

    companion object {
        private val TAG = SplashLogoImageView::class.simpleName

        fun sizeViewToRatio(v: View, ratio: Float) {
            val params: ViewGroup.LayoutParams = v.layoutParams
            // The width is always 75% of the screen width, whatever the ratio, and the height is
            // that width times ratio/100. For example, on a 1080-pixel-wide screen the width is
            // 810, giving a height of 608 for ratio 75 and 456 for ratio 56.25.
            var h: Int = (ScreenUtils.screenWidth * 75f / 100).roundToInt()
            var w: Int = (h * ratio / 100).roundToInt()
            params.width = h
            params.height = w
            v.layoutParams = params
        }
    }
}
