/*
 * Function0 that clears the checkedItemList of the DummyBuyItemModel it holds.
 */
package com.dradalia.talsaro.photopurchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearCheckedItemsFunction implements Function0 {
    public final int classId;
    public final DummyBuyItemModel model;

    public ClearCheckedItemsFunction(DummyBuyItemModel dummyBuyItemModel, int i) {
        this.classId = i;
        this.model = dummyBuyItemModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches set checkedItemList to null, so the outcome is the same for any classId,
        // and the call returns Unit.
        switch (this.classId) {
            case 0:
                this.model.checkedItemList = null;
                return Unit.INSTANCE;
            default:
                this.model.checkedItemList = null;
                return Unit.INSTANCE;
        }
    }
}
