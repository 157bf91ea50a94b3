/*
 * Binds a side banner ad. It checks that the model has an xxhdpi image, sends clicks to the
 * creative's link, and hands the background URL (bgToMatchesDevice) to BannerImageTarget, which
 * sizes, shows or hides the banner and reports to the ad listener.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.View
import ads.AdEventListener2
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.ad.v2.BannerModel
import app.databinding.ItemSideBannerImageBinding
import util.StringHelper

class BannerViewHolder2 constructor(
    itemView: View,
    val glide: RequestManager,
    adEventListener: AdEventListener2,
    val onClick: (String) -> Unit
    ) :
    BaseAdViewHolder(itemView, adEventListener) {

    companion object {
        private val TAG = BannerViewHolder2::class.simpleName
    }

    /**
     * Bound once to the item view; BannerImageTarget writes to this same binding.
     */
    val binding: ItemSideBannerImageBinding = ItemSideBannerImageBinding.bind(itemView)

    override fun onBindViewHolder(bannerModel: BannerModel) {
        // Only show banners that have an image
        val shownModel =
            if (!bannerModel.isEmpty() && bannerModel.creative?.image?.xxhdpi?.isNotEmpty() == true)
                bannerModel
            else null
        // When the model fails the check, no view is changed or hidden here.
        if (shownModel != null) {
            with(binding) {
                // A missing link passes an empty string to onClick.
                layoutBanner.setOnClickListener { onClick(shownModel.creative?.link.orEmpty()) }
                shownModel.creative?.image?.bgToMatchesDevice.let{
                    if (StringHelper.isNotNull(it)) {
                        glide.load(it).into(
                            BannerImageTarget(
                                this@BannerViewHolder2,
                                shownModel,
                                this,
                                it
                            )
                        )
                    }
                }
            }
        }
    }
}
