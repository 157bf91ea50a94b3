package com.dradalia.talsaro.widget.ads

import ads.AdEventListener2
import com.talsaro.data.model.ad.v2.BaseAdModel

/**
 * The ad events of the banner holders in a [DetailBannerContainer], passed on to the listener the
 * container was bound with.
 */
class AdClickHandler(private val container: DetailBannerContainer) : AdEventListener2 {
    override fun onAdLoadError(adModel: BaseAdModel) = container.adEventListener.onAdLoadError(adModel)

    override fun onAdView(adModel: BaseAdModel) = container.adEventListener.onAdView(adModel)

    override fun onAdClick(adModel: BaseAdModel) = container.adEventListener.onAdClick(adModel)

    override fun onAdViewEx(adModel: BaseAdModel, tag: String) = container.adEventListener.onAdViewEx(adModel, tag)

    override fun onAdClickEx(adModel: BaseAdModel, tag: String) = container.adEventListener.onAdClickEx(adModel, tag)
}
