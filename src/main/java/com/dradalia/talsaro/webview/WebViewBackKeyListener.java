/*
 * Back-key listener for a dialog that hosts a WebView: the back key steps back through the page's
 * history and, once no history remains, closes the dialog and asks the page to close itself.
 */
package com.dradalia.talsaro.webview;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.webkit.WebView;

public final class WebViewBackKeyListener implements DialogInterface.OnKeyListener {
    public final WebView webView;

    public WebViewBackKeyListener(WebView webView2) {
        this.webView = webView2;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        WebView webView2 = this.webView;
        // Key code 4 is KEYCODE_BACK; back events that are not ACTION_UP are consumed, so the
        // action runs once, on release.
        if (i == 4 && keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return true;
        }
        // Keys other than back return false, so the dialog handles them normally.
        if (i != 4 || !webView2.canGoBack()) {
            if (i == 4) {
                dialogInterface.dismiss();
                webView2.evaluateJavascript("javascript:self.close();", null);
                return true;
            }
            return false;
        }
        webView2.goBack();
        return true;
    }
}
