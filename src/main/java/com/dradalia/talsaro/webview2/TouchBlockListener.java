package com.dradalia.talsaro.webview2;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes touches on the attached view only while purchaseInProgress is true, so the page cannot
 * be used mid-purchase.
 */
public final class TouchBlockListener implements View.OnTouchListener {
    public final WebViewBridgeActivity activity;
    public TouchBlockListener(WebViewBridgeActivity webViewBridgeActivity) {
        this.activity = webViewBridgeActivity;
    }


    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Touches are consumed while a purchase is in progress
        return activity.getPurchaseInProgress();
    }

}
