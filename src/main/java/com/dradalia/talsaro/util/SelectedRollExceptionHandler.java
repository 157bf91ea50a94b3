/*
 * Logs uncaught coroutine failures as warnings under the setSelectedRoll tag, with text from
 * SelectedRollErrorMessage; the exception is consumed here and not rethrown.
 */
package com.dradalia.talsaro.util;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.LazyLogFacade;

public final class SelectedRollExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public SelectedRollExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext context, Throwable e) {
        LazyLogFacade.w("setSelectedRoll", e, new SelectedRollErrorMessage(e));
    }
}
