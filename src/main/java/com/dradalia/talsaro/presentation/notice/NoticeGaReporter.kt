/*
 * Translates ad event bundles into Google Analytics calls, choosing the call by the bundle's
 * "action" string and tagging each with the activity's tracking screen name. Request events send
 * only the fixed placement label, while view and click events also forward the kind, display, id
 * and rnd values read from the bundle.
 */
package com.dradalia.talsaro.presentation.notice

import ads.GaEventListener
import analytics.GoogleAnalyticsTracker
import analytics.ParamAdEvent
import android.os.Bundle

/** Отправляет GA-события верхнего баннера списка уведомлений. */
class NoticeGaReporter(val activity: NoticeListActivity) : GaEventListener {
    override fun reportGaEvent(bundle: Bundle) {
        // An action other than ad_request, view or click, or a missing action, for which getString
        // returns null, matches no branch and sends nothing.
        when (bundle.getString("action")) {
            "ad_request" -> GoogleAnalyticsTracker.reportEventAdRequest(
                activity.getTrackScreenName(),
                ParamAdEvent("\uacf5\uc9c0\uc0ac\ud56d_\ubaa9\ub85d_\uc0c1\ub2e8\ubc30\ub108")
            )
            "view" -> GoogleAnalyticsTracker.reportEventAdImp(
                activity.getTrackScreenName(),
                ParamAdEvent(
                    "\uacf5\uc9c0\uc0ac\ud56d_\ubaa9\ub85d_\uc0c1\ub2e8\ubc30\ub108",
                    bundle.getString("ad_kind"),
                    bundle.getString("ad_display"),
                    bundle.getString("ad_id"),
                    bundle.getString("ad_rnd")
                )
            )
            "click" -> GoogleAnalyticsTracker.reportEventAdClick(
                activity.getTrackScreenName(),
                ParamAdEvent(
                    "\uacf5\uc9c0\uc0ac\ud56d_\ubaa9\ub85d_\uc0c1\ub2e8\ubc30\ub108",
                    bundle.getString("ad_kind"),
                    bundle.getString("ad_display"),
                    bundle.getString("ad_id"),
                    bundle.getString("ad_rnd")
                )
            )
        }
    }
}
