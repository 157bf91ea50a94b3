/*
 * Turns ad event bundles into analytics calls for the meal list banner. The bundle's action key
 * picks the report. ad_request sends only the screen name and the fixed banner label. click and
 * view also forward ad_kind, ad_display, ad_id and ad_rnd from the bundle.
 */
package com.dradalia.talsaro.presentation.meal

import ads.GaEventListener
import analytics.GoogleAnalyticsTracker
import analytics.ParamAdEvent
import android.os.Bundle

class MealGaEventReporter(private val activity: MealReadActivity) : GaEventListener {
    override fun reportGaEvent(events: Bundle) {
        val event = events
        // toString on a missing action gives the text null, which matches no branch. Such an event
        // is dropped silently, and so is any action other than the three handled.
        val type = event.getString("action").toString()
        when (type) {
            "ad_request" -> {
                GoogleAnalyticsTracker.reportEventAdRequest(
                    activity.getTrackScreenName(),
                    ParamAdEvent("식단표_목록_배너")
                )
            }

            "click" -> {
                GoogleAnalyticsTracker.reportEventAdClick(
                    activity.getTrackScreenName(), ParamAdEvent(
                        "식단표_목록_배너",
                        event.getString("ad_kind"),
                        event.getString("ad_display"),
                        event.getString("ad_id"),
                        event.getString("ad_rnd")
                    )
                )
            }

            "view" -> {
                GoogleAnalyticsTracker.reportEventAdImp(
                    activity.getTrackScreenName(),
                    ParamAdEvent(
                        "식단표_목록_배너",
                        event.getString("ad_kind"),
                        event.getString("ad_display"),
                        event.getString("ad_id"),
                        event.getString("ad_rnd")
                    )
                )
            }
        }
    }
}
