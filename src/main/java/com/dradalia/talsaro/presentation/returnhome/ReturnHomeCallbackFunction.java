/*
 * Bundles two one-argument callbacks in one Function1 class and picks which one runs from the kind
 * given at construction.
 */
package com.dradalia.talsaro.presentation.returnhome;

import com.talsaro.data.network.retrofit.ApiFailure;

import kotlin.jvm.functions.Function1;

public final class ReturnHomeCallbackFunction implements Function1 {
    public final int kind;

    public ReturnHomeCallbackFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ReturnHomeListActivity$onCreate$2$1.alwaysFalse((Boolean) obj);
            // Every kind except 0 lands here, so the argument must be an ApiFailure or the cast
            // throws ClassCastException.
            default:
                return ReturnHomeReadViewModel$apiReturnReply$1.onFailure((ApiFailure) obj);
        }
    }
}
