/*
 * Lazy log-message supplier: invoke prefixes the held throwable's message with a fixed label,
 * building the text only when called.
 */
package com.talsaro.data.repository;

import kotlin.jvm.functions.Function0;

import text.StringFormatter;

public final class CoroutineExceptionMessage implements Function0 {
    public final Throwable throwable;

    @Override
    public final String invoke() {
        return StringFormatter.concat("Coroutine Exception : ", this.throwable.getMessage());
    }

    public CoroutineExceptionMessage(Throwable throwable) {
        this.throwable = throwable;
    }
}
