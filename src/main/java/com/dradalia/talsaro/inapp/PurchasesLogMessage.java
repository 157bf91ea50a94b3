/*
 * Produces purchase-update log text from a purchase list when invoked. Index 0 delegates to the
 * purchases listener's formatter, and any other index reports the list's size.
 */
package com.dradalia.talsaro.inapp;

import java.util.List;

import kotlin.jvm.functions.Function0;
import text.StringFormatter;

public final class PurchasesLogMessage implements Function0 {
    public final int index;
    public final List purchases;

    public PurchasesLogMessage(List list, int i) {
        this.index = i;
        this.purchases = list;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BillingModule$purchasesUpdatedListener$1$1.purchasesMessage(this.purchases);
            default:
                // The size is read at invoke time, not at construction; a null list throws here.
                return StringFormatter.concatNumber(this.purchases.size(), "- onPurchasesUpdated() OK, purchases.size:");
        }
    }
}
