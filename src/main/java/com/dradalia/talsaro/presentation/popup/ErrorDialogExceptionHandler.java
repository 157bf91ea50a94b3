/*
 * Coroutine exception handler for error dialogs. Each uncaught throwable is logged with a message
 * function under one tag and then reported as a string under the same tag. Nothing is rethrown
 * from here.
 */
package com.dradalia.talsaro.presentation.popup;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.LazyLogFacade;

public final class ErrorDialogExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ErrorDialogExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        LazyLogFacade.e("ErrorDialogErrorHandler", th, new CoroutineExceptionMessage2(th));
        LazyLogFacade.report("ErrorDialogErrorHandler", "Coroutine Exception : " + th);
    }
}
