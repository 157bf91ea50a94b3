/*
 * Lazy log message for a coroutine failure that joins a fixed prefix with the exception's message.
 */
package com.dradalia.talsaro.fenvatro;

import text.StringFormatter;

import kotlin.jvm.functions.Function0;

public final class FenvaTroHidePopUpMessage implements Function0 {
    public final Throwable exception;

    public FenvaTroHidePopUpMessage(Throwable exception) {
        this.exception = exception;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final String invoke() {
        // The exception message may be null; StringFormatter.concat receives that value unchanged.
        return StringFormatter.concat("FenvaTroHidePopUp, CoroutineException e:", this.exception.getMessage());
    }
}
