/*
 * Lazily labels a single string for purchase logging: index 0 marks it as a handlePurchase
 * payload, while 1 and every other index mark it as a purchaseItem product id.
 */
package com.dradalia.talsaro.inapp;

import kotlin.jvm.functions.Function0;

public final class PurchaseLogMessage implements Function0 {
    public final int index;
    public final String value;

    /**
     * The value comes first and the index second.
     */
    public PurchaseLogMessage(String str, int i) {
        this.index = i;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return "- handlePurchase() payload:" + this.value;
            case 1:
                return "* purchaseItem() productId:" + this.value;
            default:
                return "* purchaseItem() productId:" + this.value;
        }
    }
}
