/*
 * Turns image-load results from a flow into banner state. An emitted value equal to
 * "onResourceReady" shows the banner and reports it loaded, while any other string hides the
 * banner and reports a failure with code -1.
 */
package com.dradalia.talsaro.ads.views.view

import android.view.View
import app.databinding.BannerBinding
import com.talsaro.data.model.ad.v2.BannerModel
import kotlinx.coroutines.flow.FlowCollector
import logging.LazyLogFacade

class BannerLoadStateCollector(
    val view: BannerSkinImageView,
    val binding: BannerBinding,
    val model: BannerModel,
    val adId: String,
) : FlowCollector<String> {
    /**
     * Each emission is handled on its own, so a later success after a failure shows the banner
     * again.
     */
    override suspend fun emit(value: String) {
        value.run {
            if (this == "onResourceReady") {

                LazyLogFacade.v(view.TAG) {
                    "adModelSharedFlow.collect onSuccess: adId($adId)"
                }
                binding.layoutBanner.visibility = View.VISIBLE
                view.onAdLoaded(model)
            } else {
                LazyLogFacade.v(view.TAG) {
                    "adModelSharedFlow.collect onFailure: adId($adId)"
                }
                binding.layoutBanner.visibility = View.GONE
                view.onAdFailed(-1, model)
            }
        }
    }
}
