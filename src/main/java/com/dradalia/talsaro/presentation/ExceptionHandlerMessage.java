/*
 * Lazily builds a log line, prefixed "exceptionHandler : ", from a throwable's message.
 */
package com.dradalia.talsaro.presentation;

import kotlin.jvm.functions.Function0;
import text.StringFormatter;

public final class ExceptionHandlerMessage implements Function0 {
    public final Throwable throwable;

    public ExceptionHandlerMessage(Throwable th) {
        this.throwable = th;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // The message is read when invoke runs, not when this object is created.
        return StringFormatter.concat("exceptionHandler : ", this.throwable.getMessage());
    }
}
