/*
 * Runs one billing step chosen by mode: 0 queries product details, 1 starts a purchase from the
 * activity, and any other value shows a thank-you dialog, reports 'completed' to the page and
 * clears the purchase-in-progress flag.
 */
package com.dradalia.talsaro.webview2;

import app.bridge.JsCallback;
import kotlin.Unit;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder;

public final class BillingRunnable implements Runnable {
    public final int mode;
    public final WebViewBridgeActivity activity;
    public BillingRunnable(WebViewBridgeActivity webViewBridgeActivity, int i) {
        this.mode = i;
        this.activity = webViewBridgeActivity;
    }


    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Query errors go to mode 1 of BillingResultConsumer, which debug-logs them and
                // also reports 'completed' and clears the flag.
                activity.getInAppPaymentModule().queryProductDetail(new BillingResultConsumer(activity, 1));
                return;

            case 1:
                activity.getInAppPaymentModule().purchaseItem(activity);
                return;
        }
        // The dialog cannot be dismissed by the back key or by an outside touch, and its confirm
        // callback ignores its argument.
        ConfirmDialogBuilder dialogBuilder = new ConfirmDialogBuilder();
        dialogBuilder.with(activity).title(StringResourceIds.thankyou).content(StringResourceIds.billing_result_ok).confirm(StringResourceIds.confirm, new IgnoreStringCallback()).cancelable(false).cancelOnTouchOutside(false).build().show();
        activity.getKWebViewBridge()
                .runJavascriptCallback(new JsCallback(activity.getInAppPaymentModule().getMReturnFunction(), "'completed'", result -> Unit.INSTANCE));
        activity.setPurchaseInProgress(false);
    }

}
