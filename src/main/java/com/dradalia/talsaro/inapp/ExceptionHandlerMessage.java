/*
 * Builds, when invoked, a log line that prefixes the throwable's message with "exceptionHandler :
 * ". A null throwable fails at that point, not at construction.
 */
package com.dradalia.talsaro.inapp;

import kotlin.jvm.functions.Function0;
import text.StringFormatter;

public final class ExceptionHandlerMessage implements Function0 {
    public final Throwable throwable;

    public ExceptionHandlerMessage(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final String invoke() {
        return StringFormatter.concat("exceptionHandler : ", this.throwable.getMessage());
    }
}
