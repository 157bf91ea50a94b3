/*
 * Lazily produces a message for image saving by delegating to one of two static helpers, chosen by
 * mode. Mode 0 treats the target as the activity, and any other value treats it as the activity's
 * inner bridge.
 */
package com.dradalia.talsaro.webview2;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class SaveImageCallable implements Function0 {
    public final int mode;
    public final Object target;
    public final JSONObject json;
    public SaveImageCallable(Object obj, JSONObject jSONObject, int i) {
        this.mode = i;
        this.target = obj;
        this.json = jSONObject;
    }


    @Override
    public final Object invoke() {
        // The target is cast according to mode, so a mismatched target and mode throws
        // ClassCastException when the message is invoked, not when it is built.
        switch (mode) {
            case 0:
                return WebViewBridgeActivity$InnerWebViewBridge$saveAsBase64Image$1.activityMessage((WebViewBridgeActivity) target, json);
        }
        return WebViewBridgeActivity$InnerWebViewBridge$saveAsBase64Image$1.bridgeMessage((WebViewBridgeActivity.InnerWebViewBridge) target, json);
    }

}
