/*
 * Builds on demand a log line that prefixes the throwable's message with "kn_exception throwable:
 * ". The throwable is read only when invoked.
 */
package com.dradalia.talsaro.inapp;

import kotlin.jvm.functions.Function0;
import text.StringFormatter;

public final class KnExceptionMessage implements Function0 {
    public final Throwable throwable;

    public KnExceptionMessage(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final String invoke() {
        return StringFormatter.concat("kn_exception throwable: ", this.throwable.getMessage());
    }
}
