/*
 * Supplies "KApiException : " joined with the held throwable's message, read anew on every invoke.
 */
package com.dradalia.talsaro.presentation.core;

import kotlin.jvm.functions.Function0;

import text.StringConcat;

public final class KApiExceptionMessage implements Function0<String> {
    /**
     * The throwable itself is kept, not a copy of its message.
     */
    public final Throwable exception;

    public KApiExceptionMessage(final Throwable exception) {
        this.exception = exception;
    }

    @Override
    public final String invoke() {
        return StringConcat.concat("KApiException : ", this.exception.getMessage());
    }
}
