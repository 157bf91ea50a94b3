/*
 * Kotlin no-argument function bound to a WebviewActivity. Each invoke call asks the activity's
 * static provider method again, so results are not cached.
 */
package com.dradalia.talsaro.presentation;

import kotlin.jvm.functions.Function0;

// Supplies one of two WebviewActivity values, chosen by switchIndex
public final class WebviewActivityFunction implements Function0 {
    public final int switchIndex;

    public final WebviewActivity activity;

    public WebviewActivityFunction(WebviewActivity activity, int switchIndex) {
        this.switchIndex = switchIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Index 0 calls provideFirstValue; any other index, negatives included, calls
        // provideSecondValue.
        switch (switchIndex) {
            case 0: {
                return WebviewActivity.provideFirstValue(activity);
            }
            default: {
                return WebviewActivity.provideSecondValue(activity);
            }
        }
    }
}
