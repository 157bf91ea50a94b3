/*
 * Lazy log text supplier pairing the kn_exception prefix with a throwable's message, which is read
 * when invoked and may be null.
 */
package com.dradalia.talsaro.data.usecase;

import text.StringFormatter;

import kotlin.jvm.functions.Function0;

public final class KnExceptionMessage implements Function0 {
    public final Throwable exception;

    public KnExceptionMessage(Throwable th) {
        this.exception = th;
    }

    @Override
    public final String invoke() {
        return StringFormatter.o("kn_exception throwable: ", this.exception.getMessage());
    }
}
