/*
 * Turns ad report bundles from the ending popup into analytics events. The bundle's action decides
 * between view, click and close. Each event carries a label built from the activity's display type
 * and popup id. View and click also send an ad impression or ad click event, built from the
 * bundle's ad fields, under the activity's track screen name.
 */
package com.dradalia.talsaro.presentation.popup

import ads.GaEventListener
import android.os.Bundle
import analytics.GoogleAnalyticsTracker
import analytics.ParamAdEvent
import com.dradalia.talsaro.ads.AdReportDataKey

class EndingPopupGaReporter(
    private val activity: MainEndingPopupActivity
) : GaEventListener {
    override fun reportGaEvent(bundle: Bundle) {
        // The string template turns a missing action into the text "null" rather than a null
        // value. An action that matches none of the three keys sends nothing.
        val action = "${bundle.getString("action")}"
        if (action == AdReportDataKey.VIEW.keyName) {
            // The label is "endingVideo" or "endingImage" followed by the popup id. For example, a
            // video popup with id 7 gives "endingVideo|serialNumber:7".
            GoogleAnalyticsTracker.trackEvent("popup", "view", (if (activity.isDisplayVideoType()) "endingVideo" else "endingImage" ) + "|serialNumber:${activity.popupModel.id}")
            // The ad unit name reuses the screen name. The kind, display, id and rnd values come
            // straight from the bundle and may be null.
            GoogleAnalyticsTracker.reportEventAdImp(
                activity.getTrackScreenName(),
                ParamAdEvent(
                    adUnitName = activity.getTrackScreenName(),
                    adKind = bundle.getString("ad_kind"),
                    displayType = bundle.getString("ad_display"),
                    adId = bundle.getString("ad_id"),
                    rnd = bundle.getString("ad_rnd")
                )
            )
        } else if (action == AdReportDataKey.CLICK.keyName) {
            GoogleAnalyticsTracker.trackEvent("popup", "click", (if (activity.isDisplayVideoType()) "endingVideo" else "endingImage" ) + "|serialNumber:${activity.popupModel.id}")
            GoogleAnalyticsTracker.reportEventAdClick(
                activity.getTrackScreenName(),
                ParamAdEvent(
                    adUnitName = activity.getTrackScreenName(),
                    adKind = bundle.getString("ad_kind"),
                    displayType = bundle.getString("ad_display"),
                    adId = bundle.getString("ad_id"),
                    rnd = bundle.getString("ad_rnd")
                )
            )
        } else if (action == AdReportDataKey.CLOSE.keyName) {
            GoogleAnalyticsTracker.trackEvent("popup", "close", (if (activity.isDisplayVideoType()) "endingVideo" else "endingImage" ) + "|serialNumber:${activity.popupModel.id}")
            // The close event sends the screen name together with that name plus a fixed suffix.
            GoogleAnalyticsTracker.reportEvent(activity.getTrackScreenName(), "${activity.getTrackScreenName()}_닫기")
        }
    }


}
