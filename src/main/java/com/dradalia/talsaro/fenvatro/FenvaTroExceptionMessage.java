/*
 * Lazy log message that joins the activity TAG, a fixed label and the exception message.
 */
package com.dradalia.talsaro.fenvatro;

import kotlin.jvm.functions.Function0;

public final class FenvaTroExceptionMessage implements Function0 {
    public final Throwable exception;
    public final FenvaTroFakeActivity activity;

    public FenvaTroExceptionMessage(FenvaTroFakeActivity activity, Throwable exception) {
        this.activity = activity;
        this.exception = exception;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final String invoke() {
        // If getMessage returns null, string concatenation inserts the text "null" instead of
        // throwing.
        return this.activity.getTAG() + " : coroutineExceptionHandler, "
                + this.exception.getMessage();
    }
}
