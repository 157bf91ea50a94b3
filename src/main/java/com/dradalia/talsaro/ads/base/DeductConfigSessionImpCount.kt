/*
 * Builds the ad slot service for the container's adSlot and calls deductImpression on it; does
 * nothing without a slot and shows a developer toast when no service exists.
 */
package com.dradalia.talsaro.ads.base

import com.dradalia.talsaro.ads.api.AdSlotServiceFactory

/**
 * 배너를 보여준 정보를 카운트를 위하여 deductConfigSessionImpCount<br>
 */
internal suspend fun BaseAdContainer.deductConfigSessionImpCount() {

    adSlot?.let {
        val adSlotService = AdSlotServiceFactory(context = context, adSlot = it, data = data).createAdSlotService()
        if (adSlotService != null) {
            adSlotService.deductImpression()
        } else {
            showToastDevelopError("deductConfigSessionImpCount is not implement in AdContainer")

        }
    }
}
