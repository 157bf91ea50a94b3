/*
 * Supplies web-layer error log text on demand from one exception: kinds 0 to 3 delegate to static
 * message builders on KWebViewBridge and KNJavaScriptInterface, and the rest prefix the exception
 * message through StringFormatter.concat.
 */
package com.dradalia.talsaro.webview;

import text.StringFormatter;

import kotlin.jvm.functions.Function0;

public final class WebErrorMessage implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final Exception exception;

    public WebErrorMessage(Exception exc, int i) {
        this.kind = i;
        this.exception = exc;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return KWebViewBridge$requestNativeFeature$2$1.errorMessage(this.exception);
            case 1:
                return KNJavaScriptInterface.profileErrorMessage(this.exception);
            case 2:
                return KNJavaScriptInterface.coverImageErrorMessage(this.exception);
            case 3:
                return KNJavaScriptInterface.parseLongErrorMessage(this.exception);
            case 4:
                // Kind 4 labels a failure to open another browser and 5 a JSON conversion failure;
                // every other value, negative included, falls to the shouldOverrideUrlLoading
                // prefix.
                return StringFormatter.concat("openAnotherBrowser, error:", this.exception.getMessage());
            case 5:
                return StringFormatter.concat("toJson failed: ", this.exception.getMessage());
            default:
                return StringFormatter.concat("shouldOverrideUrlLoading, error:", this.exception.getMessage());
        }
    }
}
