/*
 * A suspend function object that emits the captured height into the view's loadedHeightFlow each
 * time it is invoked.
 */
package com.dradalia.talsaro.ads.views.view

internal class BannerMotionImageViewSetBackgroundImageViewClosure1x2x1x1(
    private val view: BannerMotionImageView,
    private val height: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        view.loadedHeightFlow.emit(height)
    }
}
