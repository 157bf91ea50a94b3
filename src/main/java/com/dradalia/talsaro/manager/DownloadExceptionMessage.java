/*
 * Lazily builds the download coroutine error text by prefixing the throwable's message, and runs
 * only when the logger invokes it.
 */
package com.dradalia.talsaro.manager;

import text.StringFormatter;

import kotlin.jvm.functions.Function0;

public final class DownloadExceptionMessage implements Function0 {
    public final Throwable cause;

    public DownloadExceptionMessage(Throwable th) {
        this.cause = th;
    }

    @Override
    public final String invoke() {
        return StringFormatter.concat("download Coroutine Exception: ", this.cause.getMessage());
    }
}
