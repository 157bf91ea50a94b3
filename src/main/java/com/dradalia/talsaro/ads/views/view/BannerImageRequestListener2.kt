/*
 * Glide listener for a BigBannerAdView image: it shows or hides the banner layout and reports the
 * load or the failure to the view with the banner model.
 */
package com.dradalia.talsaro.ads.views.view

import android.graphics.drawable.Drawable
import android.view.View
import app.databinding.BannerImageBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.talsaro.data.model.ad.v2.BannerModel

class BannerImageRequestListener2(
    private val layoutBinding : BannerImageBinding,
    private val view: BigBannerAdView,
    private val adModel: BannerModel
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        layoutBinding.layoutBanner.visibility = View.GONE
        // Image failures are reported with the code -1.
        view.onAdFailed(-1, adModel)
        // Returning false lets Glide go on with its own failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        layoutBinding.layoutBanner.visibility = View.VISIBLE
        view.onAdLoaded(adModel)
        // Returning false lets Glide set the drawable on the target as usual.
        return false
    }
}
