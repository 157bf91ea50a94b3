/*
 * Builds the warning text for a failed selected-roll coroutine, prefixing the throwable's message
 * with the same getAllInfo label the restart path uses.
 */
package com.dradalia.talsaro.util;

import kotlin.jvm.functions.Function0;

import text.StringFormatter;

public final class SelectedRollErrorMessage implements Function0 {
    public final Throwable cause;

    public SelectedRollErrorMessage(Throwable cause) {
        this.cause = cause;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return StringFormatter.concat("loginUseCase.getAllInfo Exception : ", this.cause.getMessage());
    }
}
