/*
 * Base for objects exposed to a WebView's JavaScript; subclasses supply the interface name and can
 * use the stored WebView.
 */
package com.zenvitec.buzzad.browser;

import android.webkit.WebView;

public abstract class BuzzAdJavascriptInterfaceInternal {
    protected final WebView webView;

    public BuzzAdJavascriptInterfaceInternal(WebView webView) {
        this.webView = webView;
    }

    public abstract String getInterfaceName();
}
