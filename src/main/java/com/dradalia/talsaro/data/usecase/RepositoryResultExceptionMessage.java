/*
 * Lazy log text supplier pairing the RepositoryResultException prefix with a throwable's message;
 * any Throwable is accepted, not only that type.
 */
package com.dradalia.talsaro.data.usecase;

import text.StringFormatter;

import kotlin.jvm.functions.Function0;

public final class RepositoryResultExceptionMessage implements Function0 {
    public final Throwable exception;

    public RepositoryResultExceptionMessage(Throwable th) {
        this.exception = th;
    }

    @Override
    public final String invoke() {
        return StringFormatter.o("RepositoryResultException : ", this.exception.getMessage());
    }
}
