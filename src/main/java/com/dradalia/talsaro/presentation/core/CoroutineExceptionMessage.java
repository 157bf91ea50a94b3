/*
 * Log message supplier. When invoked, it reads the throwable's message and joins it after a fixed
 * coroutine-exception prefix.
 */
package com.dradalia.talsaro.presentation.core;

import text.StringFormatter;

import kotlin.jvm.functions.Function0;

public final class CoroutineExceptionMessage implements Function0<String> {
    public final Throwable throwable;

    @Override
    public final String invoke() {
        return StringFormatter.concatMessage("Coroutine Exception : ", this.throwable.getMessage());
    }
    public CoroutineExceptionMessage(Throwable throwable) {
        this.throwable = throwable;
    }

}
