/*
 * Chooses the remote ad service for a slot by checking the slot's runtime type, building each
 * service from the stored context and slot. Only the benefit service also receives the extra
 * string map, and only the outbound service is built without a context.
 */
package com.dradalia.talsaro.ads.api

import android.content.Context
import app.ad.code.AdSlot2
import com.talsaro.ad.slot.SlotBanner
import com.talsaro.ad.slot.SlotBenefit
import com.talsaro.ad.slot.SlotOutBound
import com.talsaro.ad.slot.SlotPopup
import com.talsaro.ad.slot.SlotShoppingBox
import com.talsaro.ad.slot.SlotSplash
import java.util.HashMap

class AdSlotServiceFactory(val context: Context, val adSlot: AdSlot2, val data: HashMap<String, String>) {

    fun createAdSlotService(): AdRemoteApi? {
        // Branches are tested in order and the first matching type wins; a slot of any other type
        // yields null, so callers must handle a missing service.
        return when (adSlot) {
            is SlotBanner -> SlotBannerService(context, adSlot)
            is SlotSplash -> SlotSplashService(context, adSlot)
            is SlotShoppingBox -> SlotShoppingBoxService(context, adSlot)
            is SlotPopup -> SlotPopupService(context, adSlot)
            is SlotBenefit -> SlotBenefitService(context, adSlot, data)
            is SlotOutBound -> SlotOutBoundService(adSlot)
            else -> null
        }
    }
}
