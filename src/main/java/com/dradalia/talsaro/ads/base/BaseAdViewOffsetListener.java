package com.dradalia.talsaro.ads.base;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.functions.Function1;

/**
 * Re-runs the visible-percent check whenever the app bar offset changes; the offset value itself
 * is ignored.
 */
public final class BaseAdViewOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final Function1 block;
    public final BaseAdView view;

    public BaseAdViewOffsetListener(BaseAdView baseAdView, Function1 function1) {
        this.view = baseAdView;
        this.block = function1;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        BaseAdView baseAdView = this.view;
        // Same check as the scroll listener, so collapsing the app bar can change measured
        // visibility.
        baseAdView.launchMainCoroutine(new BaseAdViewCheckAdViewVisiblePercentClosure(baseAdView, this.block, null));
    }
}
