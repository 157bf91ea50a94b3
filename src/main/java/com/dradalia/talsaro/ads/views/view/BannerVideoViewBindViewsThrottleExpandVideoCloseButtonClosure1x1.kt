/*
 * Suspend closure over a BannerVideoView that logs a close-click analytics event and then
 * collapses the expanded video.
 */
package com.dradalia.talsaro.ads.views.view

internal class BannerVideoViewBindViewsThrottleExpandVideoCloseButtonClosure1x1(
    private val view: BannerVideoView
) : suspend () -> Unit {
    override suspend fun invoke() {
        view.sendGaEvent("click", "close", view.videoBannerModel)
        view.collapseExpandVideo()
    }
}
