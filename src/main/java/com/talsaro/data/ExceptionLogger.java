/*
 * Builds a log message from a stored Exception when invoked, with the branch fixed by kind at
 * construction. Kind 0 delegates to a SlackHelper lambda. Every other kind puts a fixed label
 * before the exception message.
 */
package com.talsaro.data;

import kotlin.jvm.functions.Function0;

import text.StringConcat;

public final class ExceptionLogger implements Function0 {
    public final Exception exception;
    public final int kind;

    public ExceptionLogger(Exception exception, int i) {
        this.kind = i;
        this.exception = exception;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SlackHelper$sendUrlConnection$5.sendUrlConnection$lambda$6(this.exception);
            case 1:
                return StringConcat.concat("sendUrlConnection Exception, e:", this.exception.getMessage());
            case 2:
                return StringConcat.concat("getAccessToken exception : ", this.exception.getMessage());
            case 3:
                return StringConcat.concat("getSlackInfo exception : ", this.exception.getMessage());
            // Kind 4 and every out-of-range value, negatives included, end up here with the
            // postFile label.
            default:
                return StringConcat.concat("postFile(), exception:", this.exception.getMessage());
        }
    }
}
