/*
 * Produces a failure log line on demand for the billing flow, choosing its text by index and
 * including the stored error code. Indices 0 to 5 delegate to message methods on other billing
 * classes, and 6 to 13 append the code to fixed prefixes. Any other index gives the same text as
 * index 8.
 */
package com.dradalia.talsaro.inapp;

import kotlin.jvm.functions.Function0;

public final class BillingFailureLogMessage implements Function0 {
    public final int index;
    public final int errorCode;

    /**
     * The error code comes first and the index second, opposite to the field order. For example,
     * new BillingFailureLogMessage(3, 8).invoke() returns "ModuleCallback.onFailure()
     * errorCode:3".
     */
    public BillingFailureLogMessage(int i, int i2) {
        this.index = i2;
        this.errorCode = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BillingModule$checkPurchaseAcknowledge$3$1.acknowledgeErrorMessage(this.errorCode);
            case 1:
                return BillingModule$process$3$onBillingSetupFinished$3.setupErrorMessage(this.errorCode);
            case 2:
                return BillingModule$purchasesUpdatedListener$1$1.updateErrorMessage(this.errorCode);
            case 3:
                return BillingModule$queryProductDetail$3$1.queryErrorMessage(this.errorCode);
            case 4:
                return InAppPaymentModule$handlePurchase$3$1.handleErrorMessage(this.errorCode);
            case 5:
                return InAppPaymentModule$purchaseItem$2.purchaseErrorMessage(this.errorCode);
            case 6:
                return "- handlePurchase().acknowledgePurchase() onFailure:" + this.errorCode;
            case 7:
                return "- handlePurchase().consumeAsync() onFailure:" + this.errorCode;
            case 8:
                return "ModuleCallback.onFailure() errorCode:" + this.errorCode;
            case 9:
                return "- checkNonConsumedPurchase() - onFailure:" + this.errorCode;
            case 10:
                return "- onPurchasesUpdated() onFailure:" + this.errorCode;
            case 11:
                return "- queryProductDetail().queryProductDetailsAsync() onFailure:" + this.errorCode;
            case 12:
                return "- checkNonConsumedPurchase startConnection(), onFailure:" + this.errorCode;
            case 13:
                return "- startConnection(), onFailure:" + this.errorCode;
            // Negative or out-of-range indices land here, so an unexpected index still logs the
            // error code.
            default:
                return "ModuleCallback.onFailure() errorCode:" + this.errorCode;
        }
    }
}
