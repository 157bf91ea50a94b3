/*
 * Coroutine exception handler that writes each uncaught throwable to the error log under a fixed
 * activity tag, with the message built by CoroutineExceptionMessage. It does not rethrow, and the
 * context key comes from the caller.
 */
package com.dradalia.talsaro.presentation.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.LazyLogFacade;

public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public LoggingExceptionHandler(kotlin.coroutines.CoroutineContext.Key<?> key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        LazyLogFacade.error("TemplateAppCompatActivity", throwable, new CoroutineExceptionMessage(throwable));
    }
}
