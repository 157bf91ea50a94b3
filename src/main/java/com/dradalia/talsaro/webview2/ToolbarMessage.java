/*
 * Lazily supplies a log message: mode 0 delegates to a static helper, and any other mode states
 * that isVisibleToolbar() is not supported.
 */
package com.dradalia.talsaro.webview2;

import kotlin.jvm.functions.Function0;

public final class ToolbarMessage implements Function0 {
    public final int mode;
    public ToolbarMessage(int i) {
        this.mode = i;
    }


    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return WebViewBridgeActivity$throttleFirstSaveImage$1.emptyMessage();
        }
        return "isVisibleToolbar() not Support";
    }

}
