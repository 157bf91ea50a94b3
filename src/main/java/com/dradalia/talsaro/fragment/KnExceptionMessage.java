/*
 * Builds, when invoked, a text made of the label "kn_exception throwable: " and the wrapped
 * throwable's message.
 */
package com.dradalia.talsaro.fragment;

import kotlin.jvm.functions.Function0;

public final class KnExceptionMessage implements Function0 {

    public final Throwable throwable;

    public KnExceptionMessage(Throwable th) {
        this.throwable = th;
    }
    @Override
    public final String invoke() {
        String m = text.StringFormatter.concat("kn_exception throwable: ", this.throwable.getMessage());
        return m;
    }
}
