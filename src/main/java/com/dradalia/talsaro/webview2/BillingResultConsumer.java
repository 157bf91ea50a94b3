/*
 * Handles an integer error code from the billing module. It logs the code lazily at a level chosen
 * by mode, then always answers the page with 'completed' and clears the purchase-in-progress flag,
 * so TouchBlockListener stops consuming touches.
 */
package com.dradalia.talsaro.webview2;

import app.bridge.JsCallback;
import kotlin.Unit;
import java.util.function.Consumer;
import logging.LazyLogFacade;

public final class BillingResultConsumer implements Consumer<Integer> {
    public final int mode;
    public final WebViewBridgeActivity activity;
    public BillingResultConsumer(WebViewBridgeActivity webViewBridgeActivity, int i) {
        this.mode = i;
        this.activity = webViewBridgeActivity;
    }


    @Override
    public final void accept(Integer o) {
        Integer errorCode = (Integer) o;
        // Mode 0 warns and mode 1, used for product-detail queries, only debug-logs; any other
        // mode warns with the ready-time message.
        switch (mode) {
            case 0:
                LazyLogFacade.w(activity.getTAG(), new BillingErrorMessage(errorCode, 0));
                break;

            case 1:
                LazyLogFacade.d(activity.getTAG(), new BillingErrorMessage(errorCode, 1));
                break;

            default:
                LazyLogFacade.w(activity.getTAG(), new BillingErrorMessage(errorCode, 2));
                break;
        }
        // This runs after logging for every mode, so the page hears back whatever the error code.
        activity.getKWebViewBridge()
                .runJavascriptCallback(new JsCallback(activity.getInAppPaymentModule().getMReturnFunction(), "'completed'", result -> Unit.INSTANCE));
        activity.setPurchaseInProgress(false);
    }

}
