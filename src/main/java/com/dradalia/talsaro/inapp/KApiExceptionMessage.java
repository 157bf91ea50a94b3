/*
 * Formats, only when invoked, a log line of "KApiException : " followed by the throwable's
 * message; a null throwable fails at that point.
 */
package com.dradalia.talsaro.inapp;

import kotlin.jvm.functions.Function0;
import text.StringFormatter;

public final class KApiExceptionMessage implements Function0 {
    public final Throwable throwable;

    public KApiExceptionMessage(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final String invoke() {
        return StringFormatter.concat("KApiException : ", this.throwable.getMessage());
    }
}
