/*
 * Builds, when invoked, a log message for an error caught in the ring service by passing a fixed
 * prefix and the throwable's message to StringFormatter.format.
 */
package com.dradalia.talsaro.datacall.service;

import text.StringFormatter;

import kotlin.jvm.functions.Function0;

public final class RingExceptionMessage 
implements Function0<String> {
    public final Throwable throwable;

    public RingExceptionMessage(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final String invoke() {
        return StringFormatter.format("RingService exceptionHandler : ", this.throwable.getMessage());
    }

}
