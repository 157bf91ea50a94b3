/*
 * Works like the resizing listener but leaves the drawable alone: given the measured width and
 * height, it stores a new StandardLayoutSpec on the banner view and launches an IO coroutine with
 * the height to set up the background image.
 */
package com.dradalia.talsaro.ads.views.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackgroundSizeListener implements Function2 {
    public final BannerMotionImageView adView;

    public BackgroundSizeListener(BannerMotionImageView bannerMotionImageView) {
        this.adView = bannerMotionImageView;
    }

    @Override
    public final Object invoke(Object width, Object height) {
        int intValue = (Integer) width;
        int intValue2 = (Integer) height;
        BannerMotionImageView bannerMotionImageView = this.adView;
        bannerMotionImageView.sizeSpec = new StandardLayoutSpec(intValue, intValue2);
        bannerMotionImageView.launchIoCoroutine(new BannerMotionImageViewSetBackgroundImageViewClosure1x2x1x1(bannerMotionImageView, intValue2));
        return Unit.INSTANCE;
    }
}
