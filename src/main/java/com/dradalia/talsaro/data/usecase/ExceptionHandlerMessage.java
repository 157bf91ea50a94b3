/*
 * Lazy log text supplier pairing the exceptionHandler prefix with a throwable's message, read when
 * invoked rather than when built.
 */
package com.dradalia.talsaro.data.usecase;

import text.StringFormatter;

import kotlin.jvm.functions.Function0;

public final class ExceptionHandlerMessage implements Function0 {
    public final Throwable exception;

    public ExceptionHandlerMessage(Throwable th) {
        this.exception = th;
    }

    @Override
    public final String invoke() {
        return StringFormatter.o("exceptionHandler : ", this.exception.getMessage());
    }
}
