/*
 * A single-purpose Function0 that, when invoked, puts a fixed label before the stored Throwable's
 * message. Unlike the sibling loggers, it has no kind switch.
 */
package com.talsaro.data;

import kotlin.jvm.functions.Function0;

import text.StringConcat;

public final class SlackSendErrorLogger implements Function0 {
    public final Throwable throwable;

    public SlackSendErrorLogger(Throwable th) {
        this.throwable = th;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return StringConcat.concat("sendSlackMessage, e:", this.throwable.getMessage());
    }
}
