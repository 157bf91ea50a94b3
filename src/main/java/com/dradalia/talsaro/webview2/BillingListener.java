/*
 * Receives in-app billing callbacks for the web view activity and reports each outcome to the page
 * through the payment module's JavaScript return function. Failures answer the page, show an error
 * toast and clear the activity's purchase-in-progress flag, while success posts a runnable that
 * shows a thank-you dialog and does the same reporting.
 */
package com.dradalia.talsaro.webview2;

import com.android.billingclient.api.Purchase;
import com.dradalia.talsaro.inapp.BillingModuleCallback;
import app.bridge.JsCallback;
import kotlin.Unit;

public final class BillingListener implements BillingModuleCallback {
    public final WebViewBridgeActivity activity;
    public BillingListener(WebViewBridgeActivity webViewBridgeActivity) {
        this.activity = webViewBridgeActivity;
    }


    @Override
    public void onBillingModulesIsReady() {
        // Once billing is ready, processing starts with a runnable in mode 1, which starts the
        // purchase, and a consumer in mode 2, which warns, answers 'completed' and clears the flag
        // on error.
        activity.getInAppPaymentModule().process(new BillingRunnable(activity, 1), new BillingResultConsumer(activity, 2));
    }

    @Override
    public void onFailure(int errorCode) {
        // Error code 1 tells the page the payment was cancelled; every other code is reported as
        // 'completed'.
        if (errorCode == 1) {
            activity.getKWebViewBridge()
                    .runJavascriptCallback(new JsCallback(activity.getInAppPaymentModule().getMReturnFunction(), "'paymentcancelled'", result -> Unit.INSTANCE));
        } else {
            activity.getKWebViewBridge()
                    .runJavascriptCallback(new JsCallback(activity.getInAppPaymentModule().getMReturnFunction(), "'completed'", result -> Unit.INSTANCE));
        }
        activity.getInAppPaymentModule().showErrorToast(activity, errorCode);
        activity.setPurchaseInProgress(false);
    }

    @Override
    public void onSuccess(Purchase purchase) {
        // Mode 2 of BillingRunnable reaches its default branch, so the dialog and page callback
        // run on the handler returned by getMainHandler rather than on the callback's thread.
        activity.getMainHandler().post(new BillingRunnable(activity, 2));
    }
}
