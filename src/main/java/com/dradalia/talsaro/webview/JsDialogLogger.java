/*
 * Assembles a debug line that describes a JavaScript alert or confirm dialog each time invoke is
 * called, using the url, message and dialog captured at construction.
 */
package com.dradalia.talsaro.webview;

import com.dradalia.talsaro.presentation.popup.ConfirmDialog;

import kotlin.jvm.functions.Function0;

public final class JsDialogLogger implements Function0 {

    public final int kind;
    public final ConfirmDialog dialog;
    public final String message;
    public final String url;

    /**
     * The constructor takes url, message, dialog, kind in that order; kind 0 labels the line
     * onJsAlert and every other value labels it onJsConfirm.
     */
    public JsDialogLogger(String url, String message, ConfirmDialog dialog, int kind) {
        this.kind = kind;
        this.url = url;
        this.message = message;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder("[onJsAlert] url:");
                sb.append(this.url);
                sb.append(", message:");
                sb.append(this.message);
                sb.append(", dialog:");
                // A null dialog is appended as the text null; for example, url a and message b
                // with kind 0 give [onJsAlert] url:a, message:b, dialog:null.
                sb.append(this.dialog);
                return sb.toString();
            default:
                StringBuilder sb2 = new StringBuilder("[onJsConfirm] url:");
                sb2.append(this.url);
                sb2.append(", message:");
                sb2.append(this.message);
                sb2.append(", dialog:");
                sb2.append(this.dialog);
                return sb2.toString();
        }
    }
}
