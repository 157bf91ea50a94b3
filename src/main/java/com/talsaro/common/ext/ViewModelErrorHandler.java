/*
 * Handles coroutine exceptions by logging a warning under the delayOnLifecycle tag, with the
 * throwable and a message built in a lambda, then sending a report whose text is built right away.
 * Its logged and reported text matches ActivityErrorHandler and ViewErrorHandler; only the class
 * differs.
 */
package com.talsaro.common.ext;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.LazyLogFacade;

public final class ViewModelErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler  {
    public ViewModelErrorHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext,
                                Throwable throwable) {
        LazyLogFacade.w("delayOnLifecycle", throwable, () -> {
            return "delayOnLifecycle exceptionHandler" + " : " + throwable.getMessage();
        });
        LazyLogFacade.report("delayOnLifecycle exceptionHandler",
                "exceptionHandler : "+ throwable.getMessage());
    }


}
