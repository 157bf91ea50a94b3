/*
 * Creates URL log messages from one string when invoked: kinds 0 to 3 delegate to static helpers
 * on KWebViewBridge and KNJavaScriptInterface, and the rest put a fixed bracketed tag before the
 * url.
 */
package com.dradalia.talsaro.webview;

import kotlin.jvm.functions.Function0;

public final class WebLogMessage implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final String url;

    public WebLogMessage(String str, int i) {
        this.kind = i;
        this.url = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return KWebViewBridge$shareLinkUsingBottomSheet$2.shareMessage(this.url);
            case 1:
                return KWebViewBridge$shareLinkUsingBottomSheet$2$2$3$1.resultMessage(this.url);
            case 2:
                return KNJavaScriptInterface.swipeRefreshMessage(this.url);
            case 3:
                return KNJavaScriptInterface.backPressMessage(this.url);
            case 4:
                // Kinds 4, 5 and 7 give identical text, so a log line alone cannot tell which of
                // them produced it; for url "a.pdf" each yields "[DOWNLOAD_START] a.pdf".
                return "[DOWNLOAD_START] " + this.url;
            case 5:
                return "[DOWNLOAD_START] " + this.url;
            case 6:
                return "[URL] " + this.url;
            case 7:
                return "[DOWNLOAD_START] " + this.url;
            case 8:
                return "[webview] requestNativeFeature : " + this.url;
            case 9:
                return "[onPageStarted] url:" + this.url;
            default:
                return "[shouldOverrideUrlLoading] : " + this.url;
        }
    }
}
