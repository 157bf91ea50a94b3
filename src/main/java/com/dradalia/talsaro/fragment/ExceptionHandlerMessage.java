/*
 * Builds, when invoked, a text made of the label "exceptionHandler : " and the wrapped throwable's
 * current message.
 */
package com.dradalia.talsaro.fragment;

import kotlin.jvm.functions.Function0;

public final class ExceptionHandlerMessage implements Function0 {

    public final Throwable throwable;

    public ExceptionHandlerMessage(Throwable th) {
        this.throwable = th;
    }
    @Override
    public final String invoke() {
        String m = text.StringFormatter.concat("exceptionHandler : ", this.throwable.getMessage());
        return m;
    }
}
