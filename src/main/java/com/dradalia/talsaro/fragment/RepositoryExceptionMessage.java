/*
 * Builds, when invoked, a text made of the label "RepositoryResultException : " and the wrapped
 * throwable's message, which is read at invoke time.
 */
package com.dradalia.talsaro.fragment;

import kotlin.jvm.functions.Function0;

public final class RepositoryExceptionMessage implements Function0 {

    public final Throwable throwable;

    public RepositoryExceptionMessage(Throwable th) {
        this.throwable = th;
    }
    @Override
    public final String invoke() {
        String m = text.StringFormatter.concat("RepositoryResultException : ", this.throwable.getMessage());
        return m;
    }
}
