/*
 * Coroutine context element that handles uncaught coroutine exceptions by passing each one to the
 * owning BaseViewModel's exceptionHandler.
 */
package com.dradalia.talsaro.presentation.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ViewModelExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final BaseViewModel model;

    /**
     * Coroutines look up an exception handler by its key, so the key passed in decides whether
     * this element is found.
     */
    public ViewModelExceptionHandler(CoroutineExceptionHandler.Key key, BaseViewModel model) {
        super(key);
        this.model = model;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // The context argument is ignored; only the throwable is forwarded.
        this.model.exceptionHandler(exception);
    }
}
