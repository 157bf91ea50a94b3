/*
 * Suspend closure that polls the view's player once a second and, when playback reaches three
 * whole seconds, reports a "watch_expand_video" load through the view and returns.
 */
package com.dradalia.talsaro.ads.views.view

import kotlinx.coroutines.delay

// Check video playing length and report once 3 seconds have played.
internal class BannerVideoViewStartAdViewReportingCheckClosure2(
    private val view: BannerVideoView
) : suspend () -> Unit {
    override suspend fun invoke() {
        while (view.player.currentPosition <= view.player.duration) {
            // Position is divided by 1000 and truncated, so 2999 waits another second while 3000
            // triggers the report.
            if ((view.player.currentPosition / 1000).toInt() < 3) {
                delay(1000)
            } else {
                view.onAdLoadedEx(view.videoBannerModel, "watch_expand_video")
                return
            }
        }
    }
}
