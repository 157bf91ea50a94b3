/*
 * Produces the lazy error log text for a coroutine failure. When invoke is called, it joins a
 * fixed prefix with the throwable's message.
 */
package com.dradalia.talsaro.presentation.popup;

import kotlin.jvm.functions.Function0;

import text.StringFormatter;

public final class CoroutineExceptionMessage implements Function0<String> {
    public final Throwable throwable;

    public CoroutineExceptionMessage(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final String invoke() {
        return StringFormatter.concat("Coroutine Exception : ", this.throwable.getMessage());
    }
}
