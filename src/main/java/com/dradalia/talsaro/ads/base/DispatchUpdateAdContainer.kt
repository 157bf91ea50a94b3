/*
 * Has the ad slot service for a slot request an ad model, passing success to loadAd, failure to
 * showAdError, and reporting the request bundle through the third callback.
 */
package com.dradalia.talsaro.ads.base

import app.ad.code.AdSlot2
import com.dradalia.talsaro.ads.api.AdSlotServiceFactory

internal suspend fun BaseAdContainer.dispatchUpdateAdContainer(slot: AdSlot2? = adSlot) {
    // slot이 없으면 컨테이너의 adSlot 사용
    val targetSlot = slot ?: adSlot
    if (targetSlot != null) {

        val adSlotService = AdSlotServiceFactory(context = context, adSlot = targetSlot, data = data).createAdSlotService()
        if (adSlotService != null) {
            adSlotService.requestAdModel(
                { _adSlot, adModel ->
                    loadAd(_adSlot, adModel)
                },
                { _adSlot, str ->
                    showAdError(_adSlot, str)
                },
                {
                    gaEventListener?.reportGaEvent(reportAdRequestBundle)
                }
            )
        } else {
            // The factory gave no service for this slot.
            showToastDevelopError("requestAdModel is not implement in AdContainer")
        }
    }
}
