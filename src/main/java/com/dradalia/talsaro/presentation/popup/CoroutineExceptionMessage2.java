/*
 * Supplies a log message on demand by prefixing the stored throwable's getMessage() text.
 * ErrorDialogExceptionHandler passes it to the logger.
 */
package com.dradalia.talsaro.presentation.popup;

import kotlin.jvm.functions.Function0;

import text.StringConcat;

public final class CoroutineExceptionMessage2 implements Function0 {

    public final Throwable throwable;

    public CoroutineExceptionMessage2(Throwable th) {
        this.throwable = th;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return StringConcat.concat("Coroutine Exception : ", this.throwable.getMessage());
    }
}
