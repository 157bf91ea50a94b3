/*
 * Lazy log text supplier pairing an error prefix with a throwable's message;
 * KageUploadExceptionHandler passes it to LazyLogFacade.warn.
 */
package com.dradalia.talsaro.data.usecase;

import text.StringFormatter;

import kotlin.jvm.functions.Function0;

public final class ErrorMessage implements Function0 {
    public final Throwable exception;

    public ErrorMessage(Throwable th) {
        this.exception = th;
    }

    @Override
    public final String invoke() {
        return StringFormatter.o("error : ", this.exception.getMessage());
    }
}
