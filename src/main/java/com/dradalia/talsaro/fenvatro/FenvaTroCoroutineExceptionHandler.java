/*
 * Coroutine exception handler, tied to a FenvaTroFakeActivity, that logs uncaught coroutine
 * exceptions at debug level under the activity's TAG.
 */
package com.dradalia.talsaro.fenvatro;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.LazyLogFacade;

public final class FenvaTroCoroutineExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final FenvaTroFakeActivity activity;

    public FenvaTroCoroutineExceptionHandler(CoroutineExceptionHandler.Key key, FenvaTroFakeActivity activity) {
        super(key);
        this.activity = activity;
    }

    @Override  // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext context, Throwable exception) {
        // The message is passed as a FenvaTroExceptionMessage function object rather than a
        // string, so its text is built only if that function is invoked.
        LazyLogFacade.INSTANCE.debug(this.activity.getTAG(), exception, new FenvaTroExceptionMessage(this.activity, exception));
    }
}
