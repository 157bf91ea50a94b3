package com.dradalia.talsaro.ads.base;

import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function1;

/**
 * Re-runs the visible-percent check on every scroll change, launched on the main coroutine scope
 * of the view.
 */
public final class BaseAdViewScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final Function1 block;
    public final BaseAdView view;

    public BaseAdViewScrollListener(BaseAdView baseAdView, Function1 function1) {
        this.view = baseAdView;
        this.block = function1;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        BaseAdView baseAdView = this.view;
        // Each scroll event launches a new closure; a null continuation is passed to start it
        // fresh.
        baseAdView.launchMainCoroutine(new BaseAdViewCheckAdViewVisiblePercentClosure(baseAdView, this.block, null));
    }
}
