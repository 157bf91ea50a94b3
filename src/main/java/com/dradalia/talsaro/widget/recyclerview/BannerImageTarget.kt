/*
 * Glide target for a side banner image. When the drawable arrives, it picks a display size and
 * loads the drawable again into the holder's banner image view at that size. It then reports an ad
 * view and shows the banner layout on the creative's background colour. A failed load hides the
 * layout and reports a load error instead.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.talsaro.data.model.ad.v2.BannerModel
import app.databinding.ItemSideBannerImageBinding
import logging.LazyLogFacade
import util.ColorParser
import util.ScreenUtils

class BannerImageTarget constructor(
    private val viewHolder: BannerViewHolder2,
    private val bannerModel: BannerModel,
    private val binding: ItemSideBannerImageBinding,
    private val backgroundUrl: String?
) :
    SimpleTarget<Drawable>() {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        viewHolder.binding.layoutBanner.visibility = View.GONE
        viewHolder.adEventListener.onAdLoadError(bannerModel)
    }

    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        // Scale the image down on lower-density screens, otherwise size it from the screen
        val pair = if (ScreenUtils.density <= 3) {
            (resource.intrinsicWidth * 0.9f).toInt() to (resource.intrinsicHeight * 0.9f).toInt()
        } else ScreenUtils.screenWidth to ScreenUtils.screenHeight / 7
        val (width, height) = pair

        // A non-positive size, such as a 1px side scaled by 0.9 and truncated to 0, falls back to
        // the drawable's own size.
        val widthFinal = if (width > 0) width else resource.intrinsicWidth
        val heightFinal = if (height > 0) height else resource.intrinsicHeight

        viewHolder.glide.load(resource)
            .apply(RequestOptions().override(widthFinal, heightFinal))
            .into(viewHolder.binding.imgBanner)
        LazyLogFacade.debug(viewHolder.tag) { "Loaded $backgroundUrl" }
        viewHolder.adEventListener.onAdView(bannerModel)
        with(binding) {
            layoutBanner.setBackgroundColor(ColorParser.parseColor(bannerModel.creative?.background))
            layoutBanner.visibility = View.VISIBLE
        }
    }
}
