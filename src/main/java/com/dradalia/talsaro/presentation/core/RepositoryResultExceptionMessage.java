/*
 * Supplies "RepositoryResultException : " followed by the held throwable's message, produced when
 * invoke runs rather than when the object is built.
 */
package com.dradalia.talsaro.presentation.core;

import kotlin.jvm.functions.Function0;

import text.StringConcat;

public final class RepositoryResultExceptionMessage implements Function0<String> {
    public final Throwable exception;

    public RepositoryResultExceptionMessage(final Throwable exception) {
        this.exception = exception;
    }

    @Override
    public final String invoke() {
        return StringConcat.concat("RepositoryResultException : ", this.exception.getMessage());
    }
}
