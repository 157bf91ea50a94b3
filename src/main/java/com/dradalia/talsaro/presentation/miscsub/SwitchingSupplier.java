/*
 * Defers building an error message for an ApiFailure until invoke is called. Index 0 yields the
 * apiGetFontList message, and any other index the updateMyFont one.
 */
package com.dradalia.talsaro.presentation.miscsub;

import com.talsaro.data.network.retrofit.ApiFailure;

import kotlin.jvm.functions.Function0;

public final class SwitchingSupplier implements Function0 {
    // Selects which font setting request the supplier builds its result for
    public final int index;
    public final ApiFailure apiFailure;

    public SwitchingSupplier(ApiFailure apiFailure, int index) {
        this.index = index;
        this.apiFailure = apiFailure;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return FontSettingViewModel$apiGetFontList$1$2.errorMessage(this.apiFailure);
            // Default rather than case 1, so any nonzero index, negatives included, picks
            // updateMyFont.
            default:
                return FontSettingViewModel$updateMyFont$1$2.errorMessage(this.apiFailure);
        }
    }
}
