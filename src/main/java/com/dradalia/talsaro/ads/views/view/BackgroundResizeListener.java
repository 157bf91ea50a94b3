/*
 * Reacts to a measured width and height for a motion banner background. It builds a
 * StandardLayoutSpec from them and resizes the loaded drawable to the background width that spec
 * derives from the height. It then stores the spec on the view and starts an IO coroutine that
 * continues the background setup with the height.
 */
package com.dradalia.talsaro.ads.views.view;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.bumptech.glide.request.target.Target;

public final class BackgroundResizeListener implements Function2 {
    public final Drawable $drawable;
    public final Target $resource;
    public final BannerMotionImageView adView;

    public BackgroundResizeListener(BannerMotionImageView bannerMotionImageView, Drawable drawable, Target imageTarget) {
        this.adView = bannerMotionImageView;
        this.$drawable = drawable;
        this.$resource = imageTarget;
    }

    @Override
    public final Object invoke(Object width, Object height) {
        int intValue = (Integer) width;
        int intValue2 = (Integer) height;
        StandardLayoutSpec standardLayoutSpec = new StandardLayoutSpec(intValue, intValue2);
        this.adView.resizeResource(this.$drawable, this.$resource, standardLayoutSpec.getBackgroundWidth(intValue2), intValue2);
        BannerMotionImageView bannerMotionImageView = this.adView;
        // The spec is stored before the coroutine is launched, so it is already on the view when
        // that work begins.
        bannerMotionImageView.sizeSpec = standardLayoutSpec;
        bannerMotionImageView.launchIoCoroutine(new BannerMotionImageViewSetBackgroundImageViewOnResourceReadyClosure1x1x1x1x2(bannerMotionImageView, intValue2));
        return Unit.INSTANCE;
    }
}
