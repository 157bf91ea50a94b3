/*
 * Bridges WebView events into a PopupAdView. Main-frame load errors become a load failure carrying
 * the web-view error code. Each intercepted navigation is loaded in place and then reported as a
 * loaded ad.
 */
package com.dradalia.talsaro.ads.views.view;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talsaro.data.model.ad.v2.BaseAdModel;
import com.dradalia.talsaro.ads.AdError;
import com.dradalia.talsaro.ads.base.BaseAdView;

public final class AdWebViewClient extends WebViewClient {

    public final PopupAdView webAdView;

    public AdWebViewClient(PopupAdView webView) {
        this.webAdView = webView;
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        // Only an error for the main frame is reported to the ad view as a load error; subresource
        // errors are not.
        if (request == null || request.isForMainFrame()) {
            // A null request is treated like a main-frame error, so the failure is still reported
            // when the platform supplies no request.
            int errorCode = AdError.ERROR_ON_WEB_VIEW_LOAD_ERROR.getCode();
            webAdView.reportLoadFailure(errorCode);
        }
        super.onReceivedError(webView, request, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (view != null) {
            // The URL is reloaded in the same WebView instead of being handed to the platform; a
            // null request becomes the string "null" through String.valueOf.
            view.loadUrl(String.valueOf(request != null ? request.getUrl() : null));
        }
        BaseAdView baseAdView = this.webAdView;
        BaseAdModel model = baseAdView.getBaseAdModel();
        // onAdLoaded fires only when the view already holds a model; returning true tells the
        // WebView that the navigation was handled here.
        if (model != null) {
            baseAdView.onAdLoaded(model);
        }
        return true;
    }
}
