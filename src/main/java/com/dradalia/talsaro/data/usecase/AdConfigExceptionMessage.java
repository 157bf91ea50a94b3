/*
 * Lazy log text supplier used by AdConfigExceptionHandler, pairing the exceptionHandler prefix
 * with the throwable's message.
 */
package com.dradalia.talsaro.data.usecase;

import text.StringFormatter;

import kotlin.jvm.functions.Function0;

public final class AdConfigExceptionMessage implements Function0 {
    public final Throwable exception;

    public AdConfigExceptionMessage(Throwable th) {
        this.exception = th;
    }

    @Override
    public final String invoke() {
        // The message is read when invoke runs and may be null.
        return StringFormatter.o("exceptionHandler : ", this.exception.getMessage());
    }
}
