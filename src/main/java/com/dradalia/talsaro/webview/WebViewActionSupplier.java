/*
 * Holds two untyped values whose meaning depends on kind; invoke casts them and calls the matching
 * action: the photo picker for 0, the share-error message for 1, a focus log line for 2, and a
 * can-go-back description otherwise.
 */
package com.dradalia.talsaro.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.json.JsonExtensionsKt;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class WebViewActionSupplier implements Function0 {
    public final Object first;
    public final int kind;
    public final Object second;

    /**
     * Callers must pair each kind with values of the expected types, because a mismatch only shows
     * up as ClassCastException inside invoke.
     */
    public WebViewActionSupplier(int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return KWebChromeClient$onShowFileChooser$2.openPhotoPicker((KWebChromeClient) this.first, (WebChromeClient.FileChooserParams) this.second);
            case 1:
                return KWebViewBridge$shareLinkUsingBottomSheet$2.errorLogMessage((JSONObject) this.first, (Exception) this.second);
            case 2:
                JSONObject jSONObject = (JSONObject) this.first;
                return "focusById(), elementId:" + JsonExtensionsKt.getElementId(jSONObject) + ", isKeyboardForcedExposure:" + JsonExtensionsKt.isKeyboardForcedExposure(jSONObject) + ", jsResponse:" + ((String) this.second);
            default:
                return BaseWebViewClient.describeCanGoBack((WebView) this.first, (BaseWebViewClient) this.second);
        }
    }
}
