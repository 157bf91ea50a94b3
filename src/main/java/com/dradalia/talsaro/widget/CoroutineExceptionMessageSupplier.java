/*
 * Builds a log line for a coroutine failure only when invoke is called, by joining a fixed prefix
 * with the throwable's message.
 */
package com.dradalia.talsaro.widget;

import kotlin.jvm.functions.Function0;

public final class CoroutineExceptionMessageSupplier implements Function0 {
    public final Throwable throwable;

    public CoroutineExceptionMessageSupplier(Throwable th) {
        this.throwable = th;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return text.StringFormatter.concat("Coroutine Exception : ", this.throwable.getMessage());
    }
}
