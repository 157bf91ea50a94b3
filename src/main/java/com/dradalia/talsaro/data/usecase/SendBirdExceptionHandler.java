/*
 * Handles uncaught throwables in the SendBird call coroutine work. Each one is logged as a warning
 * under the SendBirdCall_UseCase tag with a lazy SendBirdExceptionMessage. It is then reported
 * under the exceptionHandler key, with the same prefixed text built at once.
 */
package com.dradalia.talsaro.data.usecase;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.LazyLogFacade;

import text.StringFormatter;

public final class SendBirdExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public SendBirdExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        LazyLogFacade.warn("SendBirdCall_UseCase", th, new SendBirdExceptionMessage(th));
        LazyLogFacade.report("exceptionHandler", StringFormatter.o("[SendBirdCall] exceptionHandler : ", th.getMessage()));
    }
}
