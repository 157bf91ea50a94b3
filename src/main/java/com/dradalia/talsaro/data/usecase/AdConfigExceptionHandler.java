/*
 * Handles uncaught throwables in the ad-config coroutine work. Each one is logged as an error
 * under the AdConfigUseCaseImpl tag with a lazy AdConfigExceptionMessage. It is then reported
 * under the exceptionHandler key, with the prefixed text built at once rather than lazily.
 */
package com.dradalia.talsaro.data.usecase;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.LazyLogFacade;

import text.StringFormatter;

public final class AdConfigExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public AdConfigExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        LazyLogFacade.error("AdConfigUseCaseImpl", th, new AdConfigExceptionMessage(th));
        LazyLogFacade.report("exceptionHandler", StringFormatter.o("exceptionHandler : ", th.getMessage()));
    }
}
