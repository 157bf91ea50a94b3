/*
 * Holds the fixed debug messages of the billing and in-app payment code, chosen by an integer
 * index so that one class serves as many lazily evaluated log suppliers. The string exists only
 * once invoke() runs. Indices 0 to 4 delegate to message methods on other classes, 5 to 28 return
 * literal text, and any other index falls back to "* queryProductDetail()". Callers choose the
 * index at construction; BillingCallbackForwarder, for example, passes 23 to get
 * "ModuleCallback.onSuccess()".
 */
package com.dradalia.talsaro.inapp;

import kotlin.jvm.functions.Function0;

public final class BillingLogMessages implements Function0 {
    /**
     * Fixed at construction and never range-checked, so values above 28 or below 0 reach the
     * default branch.
     */
    public final int index;

    public BillingLogMessages(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BillingModule$checkPurchaseAcknowledge$3$1.acknowledgeMessage();
            case 1:
                return BillingModule$queryProductDetail$3$1.queryMessage();
            case 2:
                return InAppPaymentModule$handlePurchase$3$1.handleMessage();
            case 3:
                return InAppPaymentModule$handlePurchase$3$1.handleResultMessage();
            case 4:
                return InAppPaymentModule$purchaseItem$2.purchaseMessage();
            // Indices 5 to 20 are the BillingModule messages. Several of their texts appear again
            // for InAppPaymentModule at 24 to 28 and in the default.
            case 5: {
                BillingModule.Companion companion = BillingModule.Companion;
                return "* startConnection()";
            }
            case 6: {
                BillingModule.Companion companion = BillingModule.Companion;
                return "- handlePurchase().acknowledgePurchase()";
            }
            case 7: {
                BillingModule.Companion companion = BillingModule.Companion;
                return "- handlePurchase() NONE";
            }
            case 8: {
                BillingModule.Companion companion = BillingModule.Companion;
                return "- purchaseItem().launchBillingFlow() OK";
            }
            case 9: {
                BillingModule.Companion companion = BillingModule.Companion;
                return "* queryProductDetail()";
            }
            case 10: {
                BillingModule.Companion companion = BillingModule.Companion;
                return "* checkPurchaseAcknowledge()";
            }
            case 11: {
                BillingModule.Companion companion = BillingModule.Companion;
                return "- handlePurchase().order_verifyPayload() error";
            }
            case 12: {
                BillingModule.Companion companion = BillingModule.Companion;
                return "- handlePurchase().order_verifyPayload() payload verified!";
            }
            case 13: {
                BillingModule.Companion companion = BillingModule.Companion;
                return "- handlePurchase().acknowledgePurchase() OK";
            }
            case 14: {
                BillingModule.Companion companion = BillingModule.Companion;
                return "- handlePurchase().consumeAsync() OK";
            }
            case 15: {
                BillingModule.Companion companion = BillingModule.Companion;
                // Same text as index 24, so a "* init()" line on its own does not show which
                // module wrote it; the log tag or surrounding context has to tell them apart.
                return "* init()";
            }
            case 16: {
                BillingModule.Companion companion = BillingModule.Companion;
                return "* purchaseItem() orderFileExport is NULL";
            }
            case 17: {
                BillingModule.Companion companion = BillingModule.Companion;
                return "* purchaseItem() productDetails is NULL";
            }
            case 18: {
                BillingModule.Companion companion = BillingModule.Companion;
                return "* release()";
            }
            case 19: {
                BillingModule.Companion companion = BillingModule.Companion;
                // Index 27 returns the same text for the in-app payment module, and indices 7 and
                // 28 share "- handlePurchase() NONE".
                return "* handlePurchase()";
            }
            case 20: {
                BillingModule.Companion companion = BillingModule.Companion;
                return "- handlePurchase().consumeAsync()";
            }
            // Indices 21 and 22 report the connection outcome; 23 is the success text logged by
            // the callback forwarder.
            case 21:
                return "- startConnection(), OK";
            case 22:
                return "- startConnection, onBillingServiceDisconnected()";
            case 23:
                return "ModuleCallback.onSuccess()";
            case 24: {
                InAppPaymentModule.Companion companion = InAppPaymentModule.Companion;
                return "* init()";
            }
            case 25: {
                InAppPaymentModule.Companion companion = InAppPaymentModule.Companion;
                return "- checkNonConsumedPurchase() - OK";
            }
            case 26: {
                InAppPaymentModule.Companion companion = InAppPaymentModule.Companion;
                return "- queryProductDetail().queryProductDetailsAsync() OK";
            }
            case 27: {
                InAppPaymentModule.Companion companion = InAppPaymentModule.Companion;
                return "* handlePurchase()";
            }
            case 28: {
                InAppPaymentModule.Companion companion = InAppPaymentModule.Companion;
                return "- handlePurchase() NONE";
            }
            // Matches index 9's text, so an index past 28 looks like a product detail query in the
            // log.
            default: {
                InAppPaymentModule.Companion companion = InAppPaymentModule.Companion;
                return "* queryProductDetail()";
            }
        }
    }
}
