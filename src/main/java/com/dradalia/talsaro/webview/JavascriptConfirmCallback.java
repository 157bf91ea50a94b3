/*
 * Builds the two answers of a confirm-style choice: invoking it sends the bridge a JsCallback
 * naming the function read from the stored JSON, with 'cancel' for kind 0 and 'ok' for every other
 * kind.
 */
package com.dradalia.talsaro.webview;

import app.json.JsonExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.bridge.JsCallback;

import org.json.JSONObject;

public final class JavascriptConfirmCallback implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final KWebViewBridge bridge;
    public final JSONObject data;

    public JavascriptConfirmCallback(KWebViewBridge kWebViewBridge, JSONObject object, int i) {
        this.kind = i;
        this.bridge = kWebViewBridge;
        this.data = object;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // The second argument carries its own single quotes, so the JsCallback
                    // receives a quoted literal rather than a bare word.
                    JsCallback javascriptCallback = new JsCallback(JsonExtensionsKt.getFunction(this.data), "'cancel'", null, 4, null);
                    this.bridge.runJavascriptCallback(javascriptCallback);
                    return Unit.INSTANCE;
                }
            default:
                {
                    JsCallback javascriptCallback = new JsCallback(JsonExtensionsKt.getFunction(this.data), "'ok'", null, 4, null);
                    this.bridge.runJavascriptCallback(javascriptCallback);
                    return Unit.INSTANCE;
                }
        }
    }
}
