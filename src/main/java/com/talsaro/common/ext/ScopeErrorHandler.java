/*
 * Handles coroutine exceptions under the LifecycleExtension tag. It logs a warning with the
 * throwable and a CoroutineExceptionMessageSupplier, which builds the text only when invoked. It
 * then sends a report that puts the message on its own line after the handler name.
 */
package com.talsaro.common.ext;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.LazyLogFacade;

public final class ScopeErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler  {
    public ScopeErrorHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext,
                                Throwable throwable) {
        LazyLogFacade.w("LifecycleExtension",throwable, new CoroutineExceptionMessageSupplier(throwable));
        LazyLogFacade.report("LifecycleExtension",
                "CoroutineExceptionHandler" + "\n" +
                        "message : " + throwable.getMessage());
    }
}
