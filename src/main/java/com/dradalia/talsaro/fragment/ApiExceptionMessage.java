/*
 * Builds, when invoked, a text made of the fixed label "KApiException : " and the wrapped
 * throwable's message, which is read only at that moment.
 */
package com.dradalia.talsaro.fragment;

import kotlin.jvm.functions.Function0;

public final class ApiExceptionMessage implements Function0 {

    public final Throwable throwable;

    public ApiExceptionMessage(Throwable th) {
        this.throwable = th;
    }
    @Override
    public final String invoke() {
        String m = text.StringFormatter.concat("KApiException : ", this.throwable.getMessage());
        return m;
    }
}
