/*
 * Forwards ad events that arrive as a Bundle to Google Analytics, tagged with the host activity's
 * track screen name. The "action" key picks the report: click and view build a ParamAdEvent from
 * the fixed banner screen name plus the ad kind, display, id and rnd strings, while ad_request
 * sends the screen name alone.
 */
package com.dradalia.talsaro.rollbook.qr

import analytics.GoogleAnalyticsTracker
import analytics.ParamAdEvent
import android.os.Bundle
import ads.GaEventListener

class AttendanceAdTracker(private val activity: RollbookAttendanceActivity) : GaEventListener {

    companion object {
        private const val gaScreenName = "출석부_원아상세내용_상단배너"
    }

    override fun reportGaEvent(bundle: Bundle) {
        // A missing action becomes the string "null" through toString, so it and any unknown
        // action match no branch and nothing is reported.
        when (bundle.getString("action").toString()) {
            "click" -> {
                // The arguments still read the incoming Bundle; the new local only hides it after
                // this statement.
                val bundle = ParamAdEvent(
                    gaScreenName,
                    bundle.getString("ad_kind"),
                    bundle.getString("ad_display"),
                    bundle.getString("ad_id"),
                    bundle.getString("ad_rnd")
                )
                GoogleAnalyticsTracker.reportEventAdClick(activity.getTrackScreenName(), bundle)
            }
            "view" -> {
                val bundle = ParamAdEvent(
                    gaScreenName, bundle.getString("ad_kind"),
                    bundle.getString("ad_display"),
                    bundle.getString("ad_id"),
                    bundle.getString("ad_rnd")
                )
                GoogleAnalyticsTracker.reportEventAdImp(activity.getTrackScreenName(), bundle)
            }
            "ad_request" -> {
                val bundle = ParamAdEvent(
                    gaScreenName
                )
                GoogleAnalyticsTracker.reportEventAdRequest(activity.getTrackScreenName(), bundle)
            }
        }
    }
}
