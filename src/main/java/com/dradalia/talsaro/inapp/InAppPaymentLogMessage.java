/*
 * Supplies connection and lifecycle log text for the in-app payment module by index, building it
 * only when invoked. Indices 0 to 3 name the calls being started, and 4 reports a service
 * disconnect during the non-consumed purchase check. Index 5, or any other value, reports that
 * check's connection succeeding.
 */
package com.dradalia.talsaro.inapp;

import kotlin.jvm.functions.Function0;

public final class InAppPaymentLogMessage implements Function0 {
    public final int index;

    public InAppPaymentLogMessage(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                InAppPaymentModule.Companion companion = InAppPaymentModule.Companion;
                return "* startConnection()";
            }
            case 1: {
                InAppPaymentModule.Companion companion = InAppPaymentModule.Companion;
                return "* release()";
            }
            case 2: {
                InAppPaymentModule.Companion companion = InAppPaymentModule.Companion;
                return "* checkNonConsumedPurchase startConnection()";
            }
            case 3: {
                InAppPaymentModule.Companion companion = InAppPaymentModule.Companion;
                return "* checkNonConsumedPurchase()";
            }
            case 4:
                return "- checkNonConsumedPurchase startConnection, onBillingServiceDisconnected()";
            // Also reached by negative or unexpected indices, which then log a success line.
            default:
                return "- checkNonConsumedPurchase startConnection(), OK";
        }
    }
}
