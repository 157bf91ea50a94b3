package com.dradalia.talsaro.widget.ads

import adbanner.AdBannerData
import android.view.View
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.ad.v2.BannerModel
import logging.LazyLogFacade

/**
 * The banner request's answer for a [DetailBannerContainer]: a banner is shown through doSuccess,
 * and a failure hides the container.
 */
class BannerLoadCallback(
    private val container: DetailBannerContainer,
    private val glide: RequestManager,
    private val onClickBanner: (String) -> Unit
) : AdBannerData {
    override fun onSuccess(hashKey: String, banner: BannerModel?) {
        container.doSuccess(glide, hashKey, banner, onClickBanner)
    }

    override fun onFailure(hashKey: String, reason: String?) {
        LazyLogFacade.w("DetailBannerContainer") { "[banner $hashKey] onFailure: $reason" }
        container.visibility = View.GONE
    }
}
