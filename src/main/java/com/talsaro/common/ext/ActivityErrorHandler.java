/*
 * Handles uncaught coroutine exceptions as a context element that logs a warning and sends a
 * report. The key given to the constructor is passed to the superclass, which places the handler
 * in a coroutine context.
 */
package com.talsaro.common.ext;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.LazyLogFacade;

public final class ActivityErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler  {
    public ActivityErrorHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext,
                                Throwable throwable) {
        // The warning text is built in a lambda, so it is only made when invoked; the report text
        // below is built right away.
        LazyLogFacade.w("delayOnLifecycle",throwable, ()->
                "delayOnLifecycle exceptionHandler : "+ throwable.getMessage());
        LazyLogFacade.report("delayOnLifecycle exceptionHandler",
                "exceptionHandler : "+ throwable.getMessage());
    }

}
