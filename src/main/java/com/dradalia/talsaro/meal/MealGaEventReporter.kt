/*
 * Maps ad events arriving in a Bundle to Google Analytics reports for the meal list's top banner,
 * tagged with the activity's track screen name and a fixed label. Impressions and clicks also pass
 * ad_kind, ad_display, ad_id and ad_rnd from the bundle, while ad requests pass only the label.
 */
package com.dradalia.talsaro.meal

import ads.GaEventListener
import analytics.GoogleAnalyticsTracker
import analytics.ParamAdEvent
import android.os.Bundle

class MealGaEventReporter(private val activity: MealListActivity) : GaEventListener {

    override fun reportGaEvent(bundle: Bundle) {
        // A missing action comes back as null, and toString turns it into the text "null". That
        // text matches no branch, so the event is dropped silently, as is any unknown action.
        when (bundle.getString("action").toString()) {
            "ad_request" -> GoogleAnalyticsTracker.reportEventAdRequest(
                activity.getTrackScreenName(),
                ParamAdEvent("식단표_목록_상단배너")
            )
            "view" -> GoogleAnalyticsTracker.reportEventAdImp(
                activity.getTrackScreenName(),
                ParamAdEvent(
                    "식단표_목록_상단배너",
                    bundle.getString("ad_kind"),
                    bundle.getString("ad_display"),
                    bundle.getString("ad_id"),
                    bundle.getString("ad_rnd")
                )
            )
            "click" -> GoogleAnalyticsTracker.reportEventAdClick(
                activity.getTrackScreenName(),
                ParamAdEvent(
                    "식단표_목록_상단배너",
                    bundle.getString("ad_kind"),
                    bundle.getString("ad_display"),
                    bundle.getString("ad_id"),
                    bundle.getString("ad_rnd")
                )
            )
        }
    }
}
