/*
 * Coroutine exception handler for FenvaTroManager that logs uncaught coroutine exceptions at error
 * level, using the manager's name as the tag.
 */
package com.dradalia.talsaro.fenvatro;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.LazyLogFacade;

public final class FenvaTroManagerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public FenvaTroManagerExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override  // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext context, Throwable exception) {
        // Logs at error level with a fixed tag, unlike the activity handler, which logs at debug
        // level under a TAG.
        LazyLogFacade.error("FenvaTroManager", exception, new FenvaTroHidePopUpMessage(exception));
    }
}
