/*
 * Produces log lines about a JavaScript callback the web view runs, built only on invoke so the
 * callback's fields are read at log time.
 */
package com.dradalia.talsaro.webview;

import text.StringFormatter;

import kotlin.jvm.functions.Function0;

import app.bridge.JsCallback;

public final class CallbackLogMessage implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final JsCallback callback;

    public CallbackLogMessage(JsCallback javascriptCallback, int i) {
        this.kind = i;
        this.callback = javascriptCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 logs the callback name and any other kind logs its data, so two instances are
        // needed to record both.
        switch (this.kind) {
            case 0:
                return StringFormatter.concat("[webview] runJavascriptCallback name:", this.callback.getName());
            default:
                return StringFormatter.concat("[webview] runJavascriptCallback data:", this.callback.getData());
        }
    }
}
