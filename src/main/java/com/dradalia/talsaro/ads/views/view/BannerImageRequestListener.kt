/*
 * Routes the result of a Glide drawable load for a banner. A failed load reports code -1 and the
 * banner model to view.onAdFailed. A successful load passes an ImageDrawableSetter to resizeRatio
 * on the text image view, which runs in the view's scope.
 */
package com.dradalia.talsaro.ads.views.view

import android.graphics.drawable.Drawable
import app.databinding.MotionBannerBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.talsaro.data.model.ad.v2.BannerModel

internal class BannerImageRequestListener(
    private val view: BannerMotionImageView,
    private val bannerModel: BannerModel,
    private val binding: MotionBannerBinding,
) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        view.onAdFailed(-1, bannerModel)
        // Returning false lets Glide still apply its own failure handling to the target.
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        with(view) {
            binding.motionTextImageview.resizeRatio(ImageDrawableSetter(target, resource))
        }
        // Returning true stops Glide from setting the drawable on the target itself, so the
        // drawable reaches the view only through the setter.
        return true
    }
}
