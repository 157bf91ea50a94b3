/*
 * Handles uncaught coroutine exceptions for the confirm dialog. Each exception is first logged as
 * an error with a lazily built message, then sent to the report channel with its string form, both
 * under the same tag. The constructor passes its key straight to the context element base.
 */
package com.dradalia.talsaro.presentation.popup;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.LazyLogFacade;

public final class ConfirmDialogExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ConfirmDialogExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        LazyLogFacade.e("ConfirmDialogErrorHandler", th, new CoroutineExceptionMessage(th));
        LazyLogFacade.report("ConfirmDialogErrorHandler", "Coroutine Exception : " + th);
    }
}
