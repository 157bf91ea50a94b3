/*
 * Supplies the log text for a coroutine failure as a Function0, so the text is built only when
 * invoke runs.
 */
package com.dradalia.talsaro.data.retrofit;

import text.StringFormatter;

import kotlin.jvm.functions.Function0;

public final class CoroutineExceptionMessage implements Function0 {
    public final Throwable exception;

    public CoroutineExceptionMessage(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public final String invoke() {
        // The message is read at each invoke, not at construction, and getMessage may return null.
        return StringFormatter.o("Coroutine Exception : ", this.exception.getMessage());
    }
}
