/*
 * Builds web components for a KWebFragment when invoke runs, creating a new object each time: kind
 * 0 gives a FragmentWebViewBridge, kind 1 gives an InnerWebViewClient, and any other value gives a
 * FragmentWebChromeClient.
 */
package com.dradalia.talsaro.webview;

import com.dradalia.talsaro.presentation.KBrowserActivity;

import kotlin.jvm.functions.Function0;

public final class WebFragmentSupplier implements Function0 {

    public final int kind;
    public final KWebFragment fragment;

    public WebFragmentSupplier(KWebFragment kWebFragment, int i) {
        this.kind = i;
        this.fragment = kWebFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Class<KBrowserActivity> cls = KBrowserActivity.class;
                KWebFragment kWebFragment = this.fragment;
                // The web view, swipe layout and application key are read from the fragment when
                // invoke runs, not at construction; KBrowserActivity is the class handed to the
                // bridge.
                return new FragmentWebViewBridge(kWebFragment, kWebFragment, cls, kWebFragment.getWebView(), kWebFragment.getSwipeRefreshLayout(), kWebFragment.getAppService().getApplicationKey());
            case 1:
                KWebFragment kWebFragment2 = this.fragment;
                return new KWebFragment.InnerWebViewClient(kWebFragment2, kWebFragment2, kWebFragment2.getProgressBar(), kWebFragment2.getProgressView(), kWebFragment2.getErrorPageView());
            default:
                KWebFragment kWebFragment3 = this.fragment;
                return new FragmentWebChromeClient(kWebFragment3, kWebFragment3, kWebFragment3.getProgressBar(), kWebFragment3.getProgressView());
        }
    }
}
