package com.dradalia.talsaro.ads.views.view

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.talsaro.data.model.ad.v2.BannerModel

/**
 * One instance per image. The shared bannerView.motionViews list (the loaded views the motion
 * animates) counts the successes, and onAllLoaded fires once its size equals the size of loadedImages.
 */
class BannerImageLoadListener(
    val bannerView: BannerMotionImageView,
    val bannerModel: BannerModel,
    val imageView: ImageView,
    val loadedImages: List<*>,
    val onAllLoaded: () -> Unit,
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        // Each failure reports code -1 separately. A failed image is never added, so onAllLoaded
        // does not fire for that set.
        bannerView.onAdFailed(-1, bannerModel)
        // Returning false lets Glide go on to its normal failure handling.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        bannerView.motionViews.add(imageView)
        // The check uses ==, so onAllLoaded runs only once unless the list is added to again.
        if (bannerView.motionViews.size == loadedImages.size) {
            onAllLoaded()
        }
        return false
    }
}
