/*
 * Visibility callback for the photo mall's top banner at a given position. Only when the banner is
 * visible and shown at 100 percent does it log with flag 0 and send two analytics view events.
 * Every other case only logs, with flag 1.
 */
package com.dradalia.talsaro.fragment

import analytics.GoogleAnalyticsTracker
import android.graphics.Rect
import logging.LazyLogFacade

class PodBannerVisibilityCallback(private val fragment: MainPhotoMallFragment, private val position: Int) :
    (Boolean, Int, Rect) -> Unit {
    override fun invoke(isVisible: Boolean, visiblePercent: Int, rect: Rect) {
        if (isVisible && visiblePercent == 100) {
            LazyLogFacade.v(fragment.TAG, RotationViewVisibilityMessage(position, visiblePercent, rect, 0))
            GoogleAnalyticsTracker.trackEvent("podTopBanner", "view", "")
            GoogleAnalyticsTracker.logEvent("포토몰_포토몰탭_상단배너", action = "view", label = "POD 3분기 안정화")
        } else {
            LazyLogFacade.v(fragment.TAG, RotationViewVisibilityMessage(position, visiblePercent, rect, 1))
        }
    }
}
