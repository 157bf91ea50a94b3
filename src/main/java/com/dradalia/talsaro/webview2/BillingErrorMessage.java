/*
 * Builds a lazily evaluated log message for a billing error code, choosing the text by mode: 0 for
 * the process call, 1 for product-detail queries, and any other value for the process call started
 * when billing becomes ready.
 */
package com.dradalia.talsaro.webview2;

import kotlin.jvm.functions.Function0;

public final class BillingErrorMessage implements Function0 {
    public final int mode;
    public final Integer errorCode;
    public BillingErrorMessage(Integer num, int i) {
        this.mode = i;
        this.errorCode = num;
    }


    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return "billingModule.process(), errorCode:" + errorCode;

            case 1:
                return "billingModule.queryProductDetail(), errorCode:" + errorCode;
        }
        return "onBillingModulesIsReady - billingModule.process(), errorCode:" + errorCode;
    }

}
