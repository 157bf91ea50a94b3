/*
 * Handles swipe-to-refresh for four web fragment types that share one listener class. The kind
 * picks the concrete type the stored KWebFragment is cast to: 0 benefit, 1 event, 2 pod shop, and
 * any other kind the store fragment. Every branch reloads that fragment's web view, then clears
 * the refresh indicator if it is still showing.
 */
package com.dradalia.talsaro.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradalia.talsaro.webview.KWebFragment;

public final class WebFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final int kind;
    public final KWebFragment fragment;

    /**
     * The kind must match the fragment's real type. For example, a StoreFragment passed with kind
     * 0 throws ClassCastException when the user refreshes, not at construction.
     */
    public WebFragmentRefreshListener(KWebFragment kWebFragment, int i) {
        this.kind = i;
        this.fragment = kWebFragment;
    }
    @Override
    public final void onRefresh() {
        KWebFragment kWebFragment = this.fragment;
        switch (this.kind) {
            case 0:
                MainBenefitFragment.Companion companion = MainBenefitFragment.Companion;
                MainBenefitFragment mainBenefitFragment = (MainBenefitFragment) kWebFragment;
                mainBenefitFragment.getBinding().webView.reload();
                // The indicator is turned off right after the reload is requested, so it does not
                // follow page loading. The isRefreshing check only skips a redundant call.
                if (mainBenefitFragment.getBinding().swipeRefresh.isRefreshing()) {
                    mainBenefitFragment.getBinding().swipeRefresh.setRefreshing(false);
                    return;
                }
                return;
            case 1:
                EventFragment.Companion companion2 = EventFragment.Companion;
                EventFragment eventFragment = (EventFragment) kWebFragment;
                eventFragment.getBinding().webView.reload();
                if (eventFragment.getBinding().swipeRefresh.isRefreshing()) {
                    eventFragment.getBinding().swipeRefresh.setRefreshing(false);
                    return;
                }
                return;
            case 2:
                PodShopFragment.Companion companion3 = PodShopFragment.Companion;
                PodShopFragment podShopFragment = (PodShopFragment) kWebFragment;
                podShopFragment.getBinding().webView.reload();
                if (podShopFragment.getBinding().swipeRefresh.isRefreshing()) {
                    podShopFragment.getBinding().swipeRefresh.setRefreshing(false);
                    return;
                }
                return;
            default:
                // The default branch covers every kind other than 0 to 2, including negative
                // kinds.
                StoreFragment.Companion companion4 = StoreFragment.Companion;
                StoreFragment storeFragment = (StoreFragment) kWebFragment;
                storeFragment.getBinding().webView.reload();
                if (storeFragment.getBinding().swipeRefresh.isRefreshing()) {
                    storeFragment.getBinding().swipeRefresh.setRefreshing(false);
                    return;
                }
                return;
        }
    }
}
