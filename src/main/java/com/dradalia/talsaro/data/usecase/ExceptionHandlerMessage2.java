/*
 * Produces log text on demand by putting a fixed label in front of a throwable's message. The
 * message is read only when invoke is called.
 */
package com.dradalia.talsaro.data.usecase;

import kotlin.jvm.functions.Function0;

import text.StringConcat;

public final class ExceptionHandlerMessage2 implements Function0 {
    public final Throwable self;

    public ExceptionHandlerMessage2(Throwable th) {
        this.self = th;
    }

    @Override
    public final String invoke() {
        return StringConcat.concat("exceptionHandler : ", this.self.getMessage());
    }
}
