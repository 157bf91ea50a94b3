/*
 * Maps photo-popup ad events from a Bundle's "action" string to Google Analytics calls. Each label
 * is the activity's screen name plus the popup suffix, and an unknown or missing action reports
 * nothing.
 */
package com.dradalia.talsaro.presentation.photo

import android.os.Bundle
import analytics.GoogleAnalyticsTracker
import analytics.ParamAdEvent
import ads.GaEventListener

class PhotoGaEventReporter(private val activity: PhotoDetailActivity) : GaEventListener {
    override fun reportGaEvent(bundle: Bundle) {
        val action = bundle.getString("action").toString()
        // The view and click events carry the bundle's ad extras. A decoder-init failure is sent
        // through reportEventAdRequest under its own label suffix, and close goes through plain
        // reportEvent with no ad parameters.
        when (action) {
            "view" -> GoogleAnalyticsTracker.reportEventAdImp(activity.getTrackScreenName(), ParamAdEvent("${activity.getTrackScreenName()}_포토팝업", bundle.getString("ad_kind"), bundle.getString("ad_display"), bundle.getString("ad_id"), bundle.getString("ad_rnd")))
            "click" -> GoogleAnalyticsTracker.reportEventAdClick(activity.getTrackScreenName(), ParamAdEvent("${activity.getTrackScreenName()}_포토팝업", bundle.getString("ad_kind"), bundle.getString("ad_display"), bundle.getString("ad_id"), bundle.getString("ad_rnd")))
            "ad_request" -> GoogleAnalyticsTracker.reportEventAdRequest(activity.getTrackScreenName(), ParamAdEvent("${activity.getTrackScreenName()}_포토팝업"))
            "ad_video_decoder_init_fail" -> GoogleAnalyticsTracker.reportEventAdRequest(activity.getTrackScreenName(), ParamAdEvent("${activity.getTrackScreenName()}_포토팝업_동영상로드실패"))
            "close" -> GoogleAnalyticsTracker.reportEvent(activity.getTrackScreenName(), "${activity.getTrackScreenName()}_포토팝업_닫기")
        }
    }
}
