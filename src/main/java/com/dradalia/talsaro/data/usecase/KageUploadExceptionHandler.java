/*
 * Handles uncaught throwables in the immediate Kage upload work by logging each as a warning under
 * the KageUploadImmediateManager tag through a lazy ErrorMessage, with no report sent.
 */
package com.dradalia.talsaro.data.usecase;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.LazyLogFacade;

public final class KageUploadExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public KageUploadExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        LazyLogFacade.warn("KageUploadImmediateManager", new ErrorMessage(th));
    }
}
