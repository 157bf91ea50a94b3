/*
 * Builds the CoroutineExceptionHandler warning text for a stored throwable only when invoke is
 * called. ScopeErrorHandler passes it to the logger.
 */
package com.talsaro.common.ext;

import kotlin.jvm.functions.Function0;

public final class CoroutineExceptionMessageSupplier implements Function0<String> {
    public final Throwable throwable;

    @Override
    public final String invoke() {
     return "CoroutineExceptionHandler message : " + this.throwable.getMessage();
    }

    public CoroutineExceptionMessageSupplier(Throwable throwable) {
        this.throwable = throwable;
    }
}
