/*
 * Log message supplier. When invoked, it joins a fixed exception-handler prefix with the
 * throwable's current message.
 */
package com.dradalia.talsaro.presentation.core;

import text.StringFormatter;

import kotlin.jvm.functions.Function0;

public final class ExceptionHandlerMessage implements Function0<String> {
    public final Throwable throwable;

    @Override
    public final String invoke() {
        return StringFormatter.concatMessage("exceptionHandler : ", this.throwable.getMessage());
    }
    public ExceptionHandlerMessage(Throwable throwable) {
        this.throwable = throwable;
    }

}
