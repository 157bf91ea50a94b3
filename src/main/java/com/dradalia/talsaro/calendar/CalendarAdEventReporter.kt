/*
 * Forwards ad events carried in a Bundle to Google Analytics under the activity's screen name. The
 * bundle's action picks a request, impression or click report, each tagged with the same fixed
 * banner label.
 */
package com.dradalia.talsaro.calendar

import ads.GaEventListener
import analytics.GoogleAnalyticsTracker
import analytics.ParamAdEvent
import android.os.Bundle

/**
 * Ad 이벤트 콜백 (Callback or Listener)
 */
class CalendarAdEventReporter(private val activity: CalendarListActivity) : GaEventListener {
    override fun reportGaEvent(bundle: Bundle) {
        // Appending an empty string turns a missing action into the text "null". That matches no
        // branch, so such an event is dropped.
        val action = bundle.getString("action") + ""
        when (action) {
            "ad_request" -> GoogleAnalyticsTracker.reportEventAdRequest(activity.getTrackScreenName(), ParamAdEvent("일정표_목록_상단배너"))
            "view" -> GoogleAnalyticsTracker.reportEventAdImp(activity.getTrackScreenName(),
                    ParamAdEvent("일정표_목록_상단배너",
                            bundle.getString("ad_kind"), bundle.getString("ad_display"), bundle.getString("ad_id"), bundle.getString("ad_rnd")))
            "click" -> GoogleAnalyticsTracker.reportEventAdClick(activity.getTrackScreenName(),
                    ParamAdEvent("일정표_목록_상단배너",
                            bundle.getString("ad_kind"), bundle.getString("ad_display"), bundle.getString("ad_id"), bundle.getString("ad_rnd")))
        }
    }
}
