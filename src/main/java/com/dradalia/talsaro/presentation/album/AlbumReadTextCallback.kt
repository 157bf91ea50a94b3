/*
 * Handles one-argument callbacks from the album read screen, with the index choosing what the
 * argument means: text to act on for 0 and 1, a boolean flag otherwise.
 */
package com.dradalia.talsaro.presentation.album

import analytics.GoogleAnalyticsTracker

class AlbumReadTextCallback(
    val fragment: AlbumReadFragment,
    val index: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when(index) {
            0 -> {
                fragment.viewModel.onLongClickContent(p1 as String)
            }
            1 -> {
                GoogleAnalyticsTracker.trackEvent("Translate", "Click", "album")
                fragment.viewModel.apiTranslate(p1 as String)
            }
            else -> {
                // A null or non-Boolean argument throws here; true logs a scheduled comment, false
                // logs a sent one plus a screen event.
                if(p1 as Boolean)
                    GoogleAnalyticsTracker.trackEvent("comment", "schedule", "album")
                else {
                    GoogleAnalyticsTracker.trackEvent("comment", "send", "album")
                    GoogleAnalyticsTracker.reportEvent(fragment.getScreenName(), "앨범_내용_댓글전송")
                }
            }
        }
    }
}
