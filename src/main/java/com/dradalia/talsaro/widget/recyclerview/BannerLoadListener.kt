/*
 * A Glide listener that turns the outcome of one banner image load into row visibility and ad
 * callbacks. A failure hides the banner layout and reports a load error. A success shows it,
 * reports an ad view and sends a "view" analytics event. Both callbacks return false, so Glide
 * still applies its own failure handling or sets the drawable on the target.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.graphics.drawable.Drawable
import android.view.View
import app.databinding.BannerKnImageBizformBinding2
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.talsaro.data.model.ad.v2.BannerModel
import logging.LazyLogFacade

class BannerLoadListener(
    private val holder: AdBizformViewHolder,
    private val binding: BannerKnImageBizformBinding2,
    private val banner: BannerModel,
    private val adBanner: BannerModel,
    private val bgUrl: String
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        binding.layoutBanner.visibility = View.GONE
        holder.adEventListener.onAdLoadError(banner)
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        LazyLogFacade.d(holder.tag) { "배너 로드 성공 msg=${bgUrl}" }
        binding.layoutBanner.visibility = View.VISIBLE
        holder.adEventListener.onAdView(banner)
        // A missing displayType is sent as the text "null"; AdBizformViewHolder passes the same
        // model as both banner and adBanner.
        holder.gaEventListener("view", banner.displayType ?: "null", adBanner.adKind, adBanner.id)
        return false
    }
}
