/*
 * Forwards each analytics bundle from the banner container to the holder's reportGAEventBanner. A
 * "fail" action on the two bizboard slots takes the same path as any other bundle.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.os.Bundle
import com.talsaro.ad.slot.SlotBanner

class GaEventListener(private val holder: AdBannerViewHolder) : ads.GaEventListener {
    override fun reportGaEvent(bundle: Bundle) {
        val action = bundle.getString("action")
        if (action == "fail" && (holder.slot == SlotBanner.BANNER_LIST_TOP_INTEGRATED_BIZBOARD || holder.slot == SlotBanner.LIST_DA_INTEGRATED_REPEAT_BIZBOARD)) {
            holder.reportGAEventBanner(bundle)
        } else {
            holder.reportGAEventBanner(bundle)
        }
    }
}
