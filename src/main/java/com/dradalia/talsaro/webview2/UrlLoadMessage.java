/*
 * Lazily builds a log message from a stored value whose type depends on mode. Mode 0 expects a
 * JSONObject, which is passed to a static helper, and any other mode expects a String, which is
 * reported as the URL being loaded.
 */
package com.dradalia.talsaro.webview2;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class UrlLoadMessage implements Function0 {
    public final int mode;
    public final Object value;
    public UrlLoadMessage(Object obj, int i) {
        this.mode = i;
        this.value = obj;
    }


    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return WebViewBridgeActivity$throttleFirstSaveImage$1.imageMessage((JSONObject) value);
        }

        return "loadUrl : " + ((String) value);
    }

}
