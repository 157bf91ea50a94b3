/*
 * When invoked, gives the delayOnLifecycle warning text for its stored throwable, the same text
 * ViewModelErrorHandler builds in its own lambda.
 */
package com.talsaro.common.ext;

import kotlin.jvm.functions.Function0;

public final class DelayOnLifecycleExceptionMessageForViewModel implements Function0<String> {
    public final Throwable throwable;

    @Override
    public final String invoke() {
        return "delayOnLifecycle exceptionHandler" + " : " + this.throwable.getMessage();
    }

    public DelayOnLifecycleExceptionMessageForViewModel(Throwable throwable) {
        this.throwable = throwable;
    }
}
