/*
 * Builds, on invoke, a log line of "RepositoryResultException : " plus the throwable's message,
 * deferring all string work until then.
 */
package com.dradalia.talsaro.inapp;

import kotlin.jvm.functions.Function0;
import text.StringFormatter;

public final class RepositoryResultExceptionMessage implements Function0 {
    public final Throwable throwable;

    public RepositoryResultExceptionMessage(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final String invoke() {
        return StringFormatter.concat("RepositoryResultException : ", this.throwable.getMessage());
    }
}
