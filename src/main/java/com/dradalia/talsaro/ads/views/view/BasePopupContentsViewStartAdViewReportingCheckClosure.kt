/*
 * Checks the playback position once a second. When it reaches adViewReportTime (for example 3000
 * ms), it reports a watch_expand_video event if baseAdModel is set, then cancels reportingJob.
 */
package com.dradalia.talsaro.ads.views.view

import kotlinx.coroutines.delay

internal class BasePopupContentsViewStartAdViewReportingCheckClosure(
    private val popup: PlayerAdView,
    private val adViewReportTime: Long,
) : suspend () -> Unit {
    override suspend fun invoke() {
        while (popup.player.currentPosition <= popup.player.duration) {
            if (popup.player.currentPosition >= adViewReportTime) {
                popup.baseAdModel?.let {
                    popup.onAdLoadedEx(it, "watch_expand_video")
                }
                popup.cancelJob(popup.reportingJob)
            }
            delay(1000)
        }
    }
}
