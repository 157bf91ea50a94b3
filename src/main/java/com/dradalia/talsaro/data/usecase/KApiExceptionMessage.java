/*
 * Lazy log text supplier pairing the KApiException prefix with a throwable's message; the
 * throwable's actual type is never checked.
 */
package com.dradalia.talsaro.data.usecase;

import text.StringFormatter;

import kotlin.jvm.functions.Function0;

public final class KApiExceptionMessage implements Function0 {
    public final Throwable exception;

    public KApiExceptionMessage(Throwable th) {
        this.exception = th;
    }

    @Override
    public final String invoke() {
        return StringFormatter.o("KApiException : ", this.exception.getMessage());
    }
}
