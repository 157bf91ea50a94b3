/*
 * Suspend callback that emits its height into the banner's loadedHeightFlow, so that motion setup
 * starts when the height is positive.
 */
package com.dradalia.talsaro.ads.views.view

internal class BannerMotionImageViewSetBackgroundImageViewOnResourceReadyClosure1x1x1x1x2(
    private val bannerView: BannerMotionImageView,
    private val height: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        bannerView.loadedHeightFlow.emit(height)
    }
}
