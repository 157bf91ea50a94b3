/*
 * Log message supplier. When invoked, it joins a fixed kn_exception prefix with the captured
 * throwable's message.
 */
package com.dradalia.talsaro.presentation.core;

import text.StringFormatter;

import kotlin.jvm.functions.Function0;

public final class KnExceptionMessage implements Function0<String> {
    public final Throwable throwable;

    @Override
    public final String invoke() {
        return StringFormatter.concatMessage("kn_exception throwable: ", this.throwable.getMessage());
    }
    public KnExceptionMessage(Throwable throwable) {
        this.throwable = throwable;
    }

}
