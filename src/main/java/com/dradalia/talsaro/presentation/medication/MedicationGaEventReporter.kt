/*
 * Forwards ad events described by a bundle to analytics, under the medication list screen name and
 * a fixed top-banner label.
 */
package com.dradalia.talsaro.presentation.medication

import ads.GaEventListener
import analytics.GoogleAnalyticsTracker
import analytics.ParamAdEvent
import android.os.Bundle

class MedicationGaEventReporter(private val activity: MedicationListActivity) : GaEventListener {
    override fun reportGaEvent(bundle: Bundle) {
        // A missing action becomes the string "null" through toString and matches no branch, so
        // nothing is reported; unknown actions are ignored the same way.
        when (bundle.getString("action").toString()) {
            "view" -> {
                GoogleAnalyticsTracker.reportEventAdImp(activity.getTrackScreenName(), ParamAdEvent("투약의뢰서_목록_상단배너", bundle.getString("ad_kind"), bundle.getString("ad_display"), bundle.getString("ad_id"), bundle.getString("ad_rnd")))
            }

            "click" -> {
                GoogleAnalyticsTracker.reportEventAdClick(activity.getTrackScreenName(), ParamAdEvent("투약의뢰서_목록_상단배너", bundle.getString("ad_kind"), bundle.getString("ad_display"), bundle.getString("ad_id"), bundle.getString("ad_rnd")))
            }

            "ad_request" -> {
                // Request events carry only the label, without the ad fields read for views and
                // clicks.
                GoogleAnalyticsTracker.reportEventAdRequest(activity.getTrackScreenName(), ParamAdEvent("투약의뢰서_목록_상단배너"))
            }
        }
    }
}
