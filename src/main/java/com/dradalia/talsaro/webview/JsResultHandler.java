/*
 * Settles a WebView JsResult so the page's alert or confirm call can return: kind 0 and any value
 * above 2 confirm, kinds 1 and 2 cancel, and invoke always returns Unit.
 */
package com.dradalia.talsaro.webview;

import android.webkit.JsResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JsResultHandler implements Function1 {
    public final int kind;
    public final JsResult jsResult;

    public JsResultHandler(JsResult jsResult2, int i) {
        this.kind = i;
        this.jsResult = jsResult2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Every branch checks for a null JsResult, does nothing in that case, and still
                // returns Unit.
                JsResult jsResult2 = this.jsResult;
                if (jsResult2 != null) {
                    jsResult2.confirm();
                    break;
                }
                break;
            // Kinds 1 and 2 unbox their argument as a Boolean without using the value, so a null
            // or non-Boolean argument throws before the cancel happens.
            case 1:
                ((Boolean) obj).booleanValue();
                JsResult jsResult3 = this.jsResult;
                if (jsResult3 != null) {
                    jsResult3.cancel();
                    break;
                }
                break;
            case 2:
                ((Boolean) obj).booleanValue();
                JsResult jsResult4 = this.jsResult;
                if (jsResult4 != null) {
                    jsResult4.cancel();
                    break;
                }
                break;
            default:
                JsResult jsResult5 = this.jsResult;
                if (jsResult5 != null) {
                    jsResult5.confirm();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
