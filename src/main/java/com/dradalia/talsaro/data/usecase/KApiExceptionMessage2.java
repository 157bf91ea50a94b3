/*
 * Produces log text on demand by putting the KApiException label in front of a throwable's
 * message. The message is read only when invoked.
 */
package com.dradalia.talsaro.data.usecase;

import kotlin.jvm.functions.Function0;

import text.StringConcat;

public final class KApiExceptionMessage2 implements Function0 {
    public final Throwable self;

    public KApiExceptionMessage2(Throwable th) {
        this.self = th;
    }

    @Override
    public final String invoke() {
        return StringConcat.concat("KApiException : ", this.self.getMessage());
    }
}
