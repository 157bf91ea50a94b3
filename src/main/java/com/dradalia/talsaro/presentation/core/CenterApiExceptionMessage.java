/*
 * Supplies the log text "CenterApiException : " plus the held throwable's message. The message is
 * read each time invoke runs, not captured at construction.
 */
package com.dradalia.talsaro.presentation.core;

import kotlin.jvm.functions.Function0;

import text.StringConcat;

public final class CenterApiExceptionMessage implements Function0<String> {
    public final Throwable exception;

    public CenterApiExceptionMessage(final Throwable exception) {
        this.exception = exception;
    }

    @Override
    public final String invoke() {
        return StringConcat.concat("CenterApiException : ", this.exception.getMessage());
    }
}
