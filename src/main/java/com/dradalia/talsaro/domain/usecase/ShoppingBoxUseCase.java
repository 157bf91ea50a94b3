package com.dradalia.talsaro.domain.usecase;

import com.talsaro.ad.slot.SlotShoppingBox;
import com.talsaro.data.model.ad.v2.shoppingbox.ShoppingBoxModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Check isAllowedShoppingBox before requesting, as the request itself does not say whether the box
 * is allowed.
 */
public interface ShoppingBoxUseCase {
    public boolean isAllowedShoppingBox();

    /**
     * Suspend call; both lambdas suspend, and scaValCon takes no arguments.
     */
    public Object getShoppingBox(
            SlotShoppingBox slotShoppingBox,
            Function3<? super String, ? super ShoppingBoxModel, ? super Continuation<? super Unit>, ?> callback,
            Function3<? super String, ? super String, ? super Continuation<? super Unit>, ?> onErrorListener,
            Function0<Unit> scaValCon,
            Continuation<? super Unit> specialCon
    );
}
