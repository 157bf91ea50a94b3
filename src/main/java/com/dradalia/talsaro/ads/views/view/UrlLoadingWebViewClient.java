/*
 * Keeps every navigation inside the same WebView by loading the requested URL there and returning
 * true, so the platform does not handle it.
 */
package com.dradalia.talsaro.ads.views.view;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final /* synthetic */ class UrlLoadingWebViewClient extends WebViewClient {

    @Override
    // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        if (webView != null) {
            // A null request turns into the string "null" through String.valueOf, and that string
            // is then loaded.
            webView.loadUrl(String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null));
        }
        return true;
    }
}
