/*
 * Supplies a value on demand whose meaning depends on index, reading everything from the receiver
 * object. With 0 the receiver must be an Integer, which becomes a launchBillingFlow failure line.
 * With 1 it must be a BillingModule, and the result is a list of product query entries. Otherwise
 * it must be an InAppPaymentModule whose order fields become a purchaseItem log line. A receiver
 * of the wrong type throws ClassCastException.
 */
package com.dradalia.talsaro.inapp;

import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import text.StringFormatter;

public final class PurchaseMessageSupplier implements Function0 {
    public final int index;
    public final Object receiver;

    public PurchaseMessageSupplier(Object obj, int i) {
        this.index = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return "- purchaseItem().launchBillingFlow() onFailure:" + (Integer) this.receiver;
            case 1:
                BillingModule billingModule = (BillingModule) this.receiver;
                // IntRange(1, 12) is inclusive, so getProductId is called for 1 through 12 and
                // twelve "inapp" products are built in that order.
                Iterable<Integer> iterable = new IntRange(1, 12);
                // IntRange is not a Collection, so the size hint falls back to 10 and the list
                // grows to hold entries 11 and 12.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator<Integer> iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    int productIndex = ((IntIterator) iterator).nextInt();
                    arrayList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(billingModule.getProductId(productIndex)).setProductType("inapp").build());
                }
                return new ArrayList(arrayList);
            default:
                InAppPaymentModule inAppPaymentModule = (InAppPaymentModule) this.receiver;
                int orderProductId = inAppPaymentModule.orderProductId;
                String inAppProductId = inAppPaymentModule.inAppProductId;
                String orderHash = inAppPaymentModule.orderHash;
                // The module's fields are read at invoke time, so the line shows their values when
                // the message is produced.
                return StringFormatter.startBuilder(orderProductId, "* purchaseItem() orderProductId:", " inAppProductId:", inAppProductId, " oderHash:").append(orderHash).toString();
        }
    }
}
