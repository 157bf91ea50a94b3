/*
 * Suspend closure that passes a click on the preview image to the view's link handling, tagged as
 * a preview-image link.
 */
package com.dradalia.talsaro.ads.views.view

internal class BannerVideoViewBindViewsThrottleFirstPreviewImageAdLinkClosure1x1(
    private val view: BannerVideoView
) : suspend () -> Unit {
    override suspend fun invoke() {
        view.handleLinkClick(BannerVideoView.LinkType.LINK_TYPE_PREVIEW_IMAGE)
    }
}
