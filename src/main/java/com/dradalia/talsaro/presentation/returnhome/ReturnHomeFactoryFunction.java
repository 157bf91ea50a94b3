/*
 * Holds three zero-argument suppliers in one Function0: kinds 0 and 1 delegate to build helpers,
 * and any other kind returns Boolean.FALSE.
 */
package com.dradalia.talsaro.presentation.returnhome;

import kotlin.jvm.functions.Function0;

public final class ReturnHomeFactoryFunction implements Function0 {
    public final int kind;

    public ReturnHomeFactoryFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ReturnHomeReadViewModel$apiContentList$3.build();
            case 1:
                return ReturnHomeReadViewModel$apiContentList$4.build();
            // Reached for every kind besides 0 and 1.
            default:
                return Boolean.FALSE;
        }
    }
}
