/*
 * Forwards ad events from a banner container to GoogleAnalyticsTracker for one BannerViewHolder
 * row. The container passes a Bundle, and its "action" string picks the report: "view" sends an
 * impression, "click" sends a click and "ad_request" sends a request. Each report uses the
 * holder's fromScreen as the screen name, and the same string plus the banner suffix as the ad
 * unit name. Nothing is sent while fromScreen is null, so the holder needs it set before the
 * container reports. Other action values are ignored.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.os.Bundle
import ads.GaEventListener
import analytics.GoogleAnalyticsTracker
import analytics.ParamAdEvent
import com.talsaro.ad.slot.SlotBanner

/**
 * Keeps the view holder and reads its slot, fromScreen and suffix helper only when an event
 * arrives, so a change to fromScreen applies from the next event on.
 */
class BannerGaEventListener (private val viewHolder: BannerViewHolder) : GaEventListener {

  override fun reportGaEvent(bundle: Bundle) {
    val action = bundle.getString("action")
    // Picks a branch by action and slot: "fail" events from the two integrated bizboard slots take
    // the first branch, and every other event takes the else branch.
    if( action == "fail" &&
        (
            viewHolder.slotBanner == SlotBanner.BANNER_LIST_TOP_INTEGRATED_BIZBOARD
            || viewHolder.slotBanner == SlotBanner.LIST_DA_INTEGRATED_REPEAT_BIZBOARD
            )
    ) {
      val action = bundle.getString("action")
      val adDisplay = bundle.getString("ad_display")
      val adKind = bundle.getString("ad_kind")
      val adId = bundle.getString("ad_id")
      val adRnd = bundle.getString("ad_rnd")

      val slotBanner = viewHolder.slotBanner
      // enabled is true when the slot's gaCategory is non-empty or the slot is found in
      // SlotBanner.values(); fromScreen is read only inside this check.
      val enabled =
          slotBanner.gaCategory.isEmpty().not() || SlotBanner.values().contains(slotBanner)
      if (enabled) { //enable 이 false, 이면 bannerContainer 의 fromScreen을 사용하는 것을 금지 해야함.
        viewHolder.fromScreen?.let { fromScreen ->
          when (action) {
            "view" -> {
              // adId goes through Kotlin's nullable toString(), so a missing "ad_id" key is sent
              // as the text "null" rather than as a null field.
              GoogleAnalyticsTracker.reportEventAdImp(
                  screenName = fromScreen,
                  paramAdEvent = ParamAdEvent(
                      adUnitName = viewHolder.appendBannerSuffix(fromScreen),
                      adKind = adKind,
                      rnd = adRnd,
                      adId = adId.toString(),
                      displayType = adDisplay
                  )
              )
            }
            "click" -> {
              GoogleAnalyticsTracker.reportEventAdClick(
                  screenName = fromScreen,
                  paramAdEvent = ParamAdEvent(
                      adUnitName = viewHolder.appendBannerSuffix(fromScreen),
                      adKind = adKind,
                      rnd = adRnd,
                      adId = adId.toString(),
                      displayType = adDisplay
                  )
              )
            }
            "ad_request" -> {
              // Request events carry only the ad unit name, and ParamAdEvent fills the other
              // fields itself.
              GoogleAnalyticsTracker.reportEventAdRequest(
                  screenName = fromScreen,
                  paramAdEvent = ParamAdEvent(
                      adUnitName = viewHolder.appendBannerSuffix(fromScreen)
                  )
              )
            }
            else -> {
              // do nothing
            }
          }
        }
      }
    }else {
      val action = bundle.getString("action")
      // Missing Bundle keys give null, and null is passed on as-is for display, kind and rnd.
      val adDisplay = bundle.getString("ad_display")
      val adKind = bundle.getString("ad_kind")
      val adId = bundle.getString("ad_id")
      val adRnd = bundle.getString("ad_rnd")

      val slotBanner = viewHolder.slotBanner
      val enabled =
          slotBanner.gaCategory.isEmpty().not() || SlotBanner.values().contains(slotBanner)
      if (enabled) { //enable 이 false, 이면 bannerContainer 의 fromScreen을 사용하는 것을 금지 해야함.
        viewHolder.fromScreen?.let { fromScreen ->
          when (action) {
            "view" -> {
              // For example, fromScreen "home" gives the ad unit name "home_상단배너".
              GoogleAnalyticsTracker.reportEventAdImp(
                  screenName = fromScreen,
                  paramAdEvent = ParamAdEvent(
                      adUnitName = viewHolder.appendBannerSuffix(fromScreen),
                      adKind = adKind,
                      rnd = adRnd,
                      adId = adId.toString(),
                      displayType = adDisplay
                  )
              )
            }
            "click" -> {
              GoogleAnalyticsTracker.reportEventAdClick(
                  screenName = fromScreen,
                  paramAdEvent = ParamAdEvent(
                      adUnitName = viewHolder.appendBannerSuffix(fromScreen),
                      adKind = adKind,
                      rnd = adRnd,
                      adId = adId.toString(),
                      displayType = adDisplay
                  )
              )
            }
            "ad_request" -> {
              // Only the ad unit name is sent, so kind, id, rnd and display are not read for
              // requests.
              GoogleAnalyticsTracker.reportEventAdRequest(
                  screenName = fromScreen,
                  paramAdEvent = ParamAdEvent(
                      adUnitName = viewHolder.appendBannerSuffix(fromScreen)
                  )
              )
            }
            else -> {
              // do nothing
            }
          }
        }
      }
    }
  }
}
