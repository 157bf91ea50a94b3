/*
 * Produces short log lines naming a BaseAdView for load, failure, click and lifecycle events,
 * built only when invoke() is called. Each line appends the view's toString, so it reflects the
 * view's state when the line is built.
 */
package com.dradalia.talsaro.ads.base;

import kotlin.jvm.functions.Function0;

public final class BaseAdViewLogSupplier implements Function0 {
    // Selects which message invoke() builds
    public final int variant;
    public final BaseAdView view;

    /**
     * Variants 0 to 5 give failed, ON_CREATE, ON_RESUME, ON_PAUSE, ON_DESTROY and clicked, in that
     * order; any other value, such as 6, gives the loaded message.
     */
    public BaseAdViewLogSupplier(BaseAdView baseAdView, int i) {
        this.variant = i;
        this.view = baseAdView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseAdView baseAdView = this.view;
        switch (this.variant) {
            case 0:
                return "onAdFailed " + baseAdView;
            case 1:
                return "[AdLifeCycle][View ON_CREATE] " + baseAdView;
            case 2:
                return "[AdLifeCycle][View ON_RESUME] " + baseAdView;
            case 3:
                return "[AdLifeCycle][View ON_PAUSE] " + baseAdView;
            case 4:
                return "[AdLifeCycle][View ON_DESTROY] " + baseAdView;
            case 5:
                return "onAdClicked " + baseAdView;
            default:
                return "onAdLoaded " + baseAdView;
        }
    }
}
