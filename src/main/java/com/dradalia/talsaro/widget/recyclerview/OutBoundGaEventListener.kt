/*
 * Sends analytics for outbound banner events. The action, display, kind, id and rnd values are
 * read from the container's Bundle. When fromScreen is not null, "view" becomes an impression,
 * "click" a click and "ad_request" a request, and other actions are ignored. Unlike the banner
 * listener, both the ad unit suffix and the platform depend on the ad kind.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.os.Bundle
import ads.GaEventListener
import analytics.GoogleAnalyticsTracker
import analytics.ParamAdEvent
import com.talsaro.ad.kind.AdKind

class OutBoundGaEventListener(private val holder: OutBoundBannerViewHolder): GaEventListener {

  override fun reportGaEvent(bundle: Bundle) {
    val action = bundle.getString("action")
    val adDisplay = bundle.getString("ad_display")
    val adKind = bundle.getString("ad_kind")
    val adId = bundle.getString("ad_id")
    val adRnd = bundle.getString("ad_rnd")

    // A null fromScreen skips reporting entirely, whatever the action is.
    holder.fromScreen?.let { fromScreen ->
      when(action) {
        "view" -> {
          // adPlatform is "adrop" for A_DROP_NATIVE_IMAGE and "goldengoose" for any other kind,
          // matching the suffix chosen by appendAdSuffix; a missing ad_id is sent as the text
          // "null".
          GoogleAnalyticsTracker.reportEventAdImp(
              screenName = fromScreen,
              paramAdEvent = ParamAdEvent(
                  adUnitName = appendAdSuffix(fromScreen, adKind),
                  adKind = adKind,
                  rnd = adRnd,
                  adId = adId.toString(),
                  displayType = adDisplay,
                  adPlatform = if (adKind == AdKind.A_DROP_NATIVE_IMAGE.adKind) "adrop" else "goldengoose"
              )
          )
        }
        "click" -> {
          GoogleAnalyticsTracker.reportEventAdClick(
              screenName = fromScreen,
              paramAdEvent = ParamAdEvent(
                  adUnitName = appendAdSuffix(fromScreen, adKind),
                  adKind = adKind,
                  rnd = adRnd,
                  adId = adId.toString(),
                  displayType = adDisplay,
                  adPlatform = if (adKind == AdKind.A_DROP_NATIVE_IMAGE.adKind) "adrop" else "goldengoose"
              )
          )
        }
        "ad_request" -> {
          // Requests carry only the ad unit name, but adKind still picks its suffix.
          GoogleAnalyticsTracker.reportEventAdRequest(
              screenName = fromScreen,
              paramAdEvent = ParamAdEvent(adUnitName = appendAdSuffix(fromScreen, adKind))
          )
        }
        else -> {
          // do nothing
        }
      }
    }
  }
}
