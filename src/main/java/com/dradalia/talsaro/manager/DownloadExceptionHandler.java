/*
 * Coroutine exception handler for downloads that logs each uncaught throwable as an error under
 * KDownloadManager.LOG_TAG, with the text built lazily by DownloadExceptionMessage.
 */
package com.dradalia.talsaro.manager;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.L_2;

import logging.LazyLogFacade;

public final class DownloadExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public DownloadExceptionHandler(L_2 key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        // The same throwable goes to the logger as the cause and into the message supplier.
        LazyLogFacade.error(KDownloadManager.LOG_TAG, th, new DownloadExceptionMessage(th));
    }
}
