/*
 * Builds the warning text logged when a restart coroutine fails, pairing a fixed getAllInfo label
 * with the throwable's message.
 */
package com.dradalia.talsaro.util;

import kotlin.jvm.functions.Function0;

import text.StringFormatter;

public final class RestartErrorMessage implements Function0 {
    public final Throwable cause;

    public RestartErrorMessage(Throwable cause) {
        this.cause = cause;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return StringFormatter.concat("loginUseCase.getAllInfo Exception : ", this.cause.getMessage());
    }
}
