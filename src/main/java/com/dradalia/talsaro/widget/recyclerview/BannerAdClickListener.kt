/*
 * Forwards an ad click from the native ad binder to its BannerAdFitBizBoardViewHolder. It first
 * logs a verbose message under the holder's tag, then calls onAdClick with the banner given at
 * construction.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.View
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.talsaro.data.model.ad.v2.BannerModel
import com.dradalia.talsaro.ads.views.view.LogMessageProvider
import logging.LazyLogFacade

class BannerAdClickListener(private val holder: BannerAdFitBizBoardViewHolder, private val banner: BannerModel) :
    AdFitNativeAdBinder.OnAdClickListener {
    override fun onAdClicked(view: View) {
        LazyLogFacade.verbose(holder.tag, LogMessageProvider(4))
        holder.onAdClick(banner)
    }
}
