/*
 * Turns bottom-banner ad events, delivered as a Bundle, into Google Analytics calls. Each label is
 * the activity's screen name followed by the bottom-banner suffix.
 */
package com.dradalia.talsaro.presentation.photo

import android.os.Bundle
import analytics.GoogleAnalyticsTracker
import analytics.ParamAdEvent
import ads.GaEventListener

class PhotoBottomBannerGaReporter(private val activity: PhotoDetailActivity) : GaEventListener {
    override fun reportGaEvent(bundle: Bundle) {
        // If "action" is missing, the null string becomes the text "null", which matches no
        // branch, so nothing is reported.
        val action = bundle.getString("action").toString()
        // The view and click events pass the ad_kind, ad_display, ad_id and ad_rnd extras from the
        // bundle, while ad_request sends only the label.
        when (action) {
            "view" -> GoogleAnalyticsTracker.reportEventAdImp(activity.getTrackScreenName(), ParamAdEvent("${activity.getTrackScreenName()}_하단배너", bundle.getString("ad_kind"), bundle.getString("ad_display"), bundle.getString("ad_id"), bundle.getString("ad_rnd")))
            "click" -> GoogleAnalyticsTracker.reportEventAdClick(activity.getTrackScreenName(), ParamAdEvent("${activity.getTrackScreenName()}_하단배너", bundle.getString("ad_kind"), bundle.getString("ad_display"), bundle.getString("ad_id"), bundle.getString("ad_rnd")))
            "ad_request" -> GoogleAnalyticsTracker.reportEventAdRequest(activity.getTrackScreenName(), ParamAdEvent("${activity.getTrackScreenName()}_하단배너"))
        }
    }
}
