/*
 * Stateless function whose invoke returns the result of
 * EntryViewModel$splashLoadingCompleted$1.complete.
 */
package com.dradalia.talsaro.presentation.entry;

import kotlin.jvm.functions.Function0;

public final class SplashLoadingCompletedFunction implements Function0<Object> {
    @Override
    public final Object invoke() {
        return EntryViewModel$splashLoadingCompleted$1.complete();
    }
}
