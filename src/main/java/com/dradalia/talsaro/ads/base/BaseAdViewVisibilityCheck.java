/*
 * Defers building a log line about a BaseAdView's visible percentage, passing the view and percent
 * to one of two builders chosen by the variant.
 */
package com.dradalia.talsaro.ads.base;

import kotlin.jvm.functions.Function0;

public final class BaseAdViewVisibilityCheck implements Function0 {
    // Selects which message invoke() builds
    public final int variant;
    public final BaseAdView view;
    public final float percent;

    /**
     * The percent is stored as given, with no range check. Variant 0 uses the visibility builder,
     * and every other value uses the impression builder.
     */
    public BaseAdViewVisibilityCheck(BaseAdView baseAdView, float f, int i) {
        this.variant = i;
        this.view = baseAdView;
        this.percent = f;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseAdView baseAdView = this.view;
        float f = this.percent;
        switch (this.variant) {
            case 0:
                return BaseAdViewCheckAdViewVisiblePercentClosure.buildVisibilityLog(baseAdView, f);
            default:
                return BaseAdView$checkAdViewVisiblePercent$1$2.buildImpressionLog(baseAdView, f);
        }
    }
}
