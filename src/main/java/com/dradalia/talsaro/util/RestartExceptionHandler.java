/*
 * Coroutine exception handler that logs an uncaught failure as a warning under the restart tag,
 * with message text from RestartErrorMessage; it does not rethrow, so the failure ends at the log.
 */
package com.dradalia.talsaro.util;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.LazyLogFacade;

public final class RestartExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public RestartExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext context, Throwable e) {
        LazyLogFacade.w("restartTalsaroApplication", e, new RestartErrorMessage(e));
    }
}
