/*
 * Pairs a url with a BaseWebViewClient to build page-lifecycle log text on demand, using the
 * finished-page helper for kind 0 and the commit-visible helper otherwise.
 */
package com.dradalia.talsaro.webview;

import kotlin.jvm.functions.Function0;

public final class WebViewHelperLazy implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final BaseWebViewClient owner;
    public final String url;

    public WebViewHelperLazy(String str, BaseWebViewClient baseWebViewClient, int i) {
        this.kind = i;
        this.url = str;
        this.owner = baseWebViewClient;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The url is passed first and the client second, matching the helpers' parameter
                // order.
                return BaseWebViewClient.pageFinishedMessage(this.url, this.owner);
            default:
                return BaseWebViewClient.pageCommitVisibleMessage(this.url, this.owner);
        }
    }
}
