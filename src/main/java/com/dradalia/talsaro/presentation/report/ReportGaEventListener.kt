/*
 * Turns ad event bundles into analytics reports for the report list screen. The bundle's "action"
 * value picks the tracker call. "click" and "view" send a click or an impression event built from
 * the fixed label and the ad kind, display, id and rnd values. "ad_request" sends a request event
 * that carries only the label. Each event uses the activity's screen name.
 */
package com.dradalia.talsaro.presentation.report

import analytics.GoogleAnalyticsTracker
import analytics.ParamAdEvent
import android.os.Bundle
import ads.GaEventListener

class ReportGaEventListener(val activity: ReportListActivity) : GaEventListener {
    override fun reportGaEvent(bundle: Bundle)
    {
        // getString may return null, and toString turns that into the text "null", which matches
        // no branch, so a bundle without an action reports nothing.
        val eventAction = bundle.getString("action").toString()
        // Any action value outside the three listed ones falls through without a report.
        when (eventAction) {
            "click" -> {
                GoogleAnalyticsTracker.reportEventAdClick(
                    activity.getTrackScreenName(),
                    ParamAdEvent(
                        "\uc54c\ub9bc\uc7a5_\ubaa9\ub85d_\uc0c1\ub2e8\ubc30\ub108",
                        bundle.getString("ad_kind"),
                        bundle.getString("ad_display"),
                        bundle.getString("ad_id"),
                        bundle.getString("ad_rnd"),
                    ),
                )
            }
            "view" -> {
                GoogleAnalyticsTracker.reportEventAdImp(
                    activity.getTrackScreenName(),
                    ParamAdEvent(
                        "\uc54c\ub9bc\uc7a5_\ubaa9\ub85d_\uc0c1\ub2e8\ubc30\ub108",
                        bundle.getString("ad_kind"),
                        bundle.getString("ad_display"),
                        bundle.getString("ad_id"),
                        bundle.getString("ad_rnd"),
                    ),
                )
            }
            "ad_request" -> {
                GoogleAnalyticsTracker.reportEventAdRequest(
                    activity.getTrackScreenName(),
                    ParamAdEvent("\uc54c\ub9bc\uc7a5_\ubaa9\ub85d_\uc0c1\ub2e8\ubc30\ub108"),
                )
            }
        }
    }
}
