/*
 * Reports the outcome of a Glide image load for a motion banner. A failed load goes to
 * BannerMotionImageView.onAdFailed as code -1 with the banner. A loaded drawable goes to the
 * background image view's resizeRatio call, wrapped in a BackgroundResizeListener.
 */
package com.dradalia.talsaro.ads.views.view

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.talsaro.data.model.ad.v2.BannerModel
import app.databinding.MotionBannerBinding

class BannerMotionImageViewSetBackgroundImageViewClosure1x1x1(
    private val motionImageView: BannerMotionImageView,
    private val banner: BannerModel,
    private val binding: MotionBannerBinding,
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        motionImageView.onAdFailed(
            -1,
            banner,
        )
        // Returning false lets Glide carry on with its own failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        val motionBackgroundImageview: ImageView = binding.motionBackgroundImageview
        with(motionImageView) {
            // resizeRatio is called with motionImageView as the receiver scope, so it can resolve
            // to a member extension of that view.
            motionBackgroundImageview.resizeRatio(
                BackgroundResizeListener(motionImageView, resource, target) as (Int, Int) -> Unit,
            )
        }
        // Returning true tells Glide the listener has dealt with the resource, so Glide will not
        // set it on the target itself.
        return true
    }
}
