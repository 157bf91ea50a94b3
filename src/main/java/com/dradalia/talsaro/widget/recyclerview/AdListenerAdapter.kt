/*
 * Logs ad click, failure and load callbacks under the banner holder's tag. The ad model and error
 * code are ignored, and each callback only passes a fixed message object to LazyLogFacade.
 */
package com.dradalia.talsaro.widget.recyclerview

import ads.AdListener
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.fragment.LifecycleLogMessage
import com.dradalia.talsaro.widget.LogMessageSupplier
import logging.LazyLogFacade

// 배너 광고상태별로 로그를 출력한다.
class AdListenerAdapter(private val bannerViewHolder: BannerViewHolder) : AdListener {

    override fun onAdClicked(adModel: BaseAdModel) {
        LazyLogFacade.d(bannerViewHolder.tag, LifecycleLogMessage(23))
    }

    override fun onAdFailed(errorCode: Int, adModel: BaseAdModel) {
        LazyLogFacade.d(bannerViewHolder.tag, LogMessageSupplier(13))
    }

    override fun onAdLoaded(adModel: BaseAdModel) {
        LazyLogFacade.d(bannerViewHolder.tag, LogMessageSupplier(14))
    }

}
