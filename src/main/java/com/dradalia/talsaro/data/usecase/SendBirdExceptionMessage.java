/*
 * Lazy log text supplier used by SendBirdExceptionHandler; its prefix matches the text that
 * handler reports, so the warning and the report read alike.
 */
package com.dradalia.talsaro.data.usecase;

import text.StringFormatter;

import kotlin.jvm.functions.Function0;

public final class SendBirdExceptionMessage implements Function0 {
    public final Throwable exception;

    public SendBirdExceptionMessage(Throwable th) {
        this.exception = th;
    }

    @Override
    public final String invoke() {
        return StringFormatter.o("[SendBirdCall] exceptionHandler : ", this.exception.getMessage());
    }
}
