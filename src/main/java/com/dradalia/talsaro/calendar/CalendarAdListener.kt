/*
 * Relays ad load results to the calendar list activity and does nothing once the activity is
 * finishing. A failure calls adLoadFailed, a successful load adds the header view and scrolls back
 * to the selection, and clicks are ignored.
 */
package com.dradalia.talsaro.calendar

import ads.AdListener
import com.talsaro.data.model.ad.v2.BaseAdModel

/**
 * 광고 리스너
 */
class CalendarAdListener(private val activity: CalendarListActivity) : AdListener {
    override fun onAdFailed(errorCode: Int, adModel: BaseAdModel) {
        if (!activity.isFinishing) {
            activity.adLoadFailed()
        }
    }

    override fun onAdLoaded(adModel: BaseAdModel) {
        if (!activity.isFinishing) {
            activity.addHeaderView()
            activity.scrollToSelected(0, false)
        }
    }

    override fun onAdClicked(adModel: BaseAdModel) {}
}
