/*
 * Coroutine exception handler that logs an uncaught coroutine failure under the DeviceRepository
 * tag. It passes the throwable and a CoroutineExceptionMessage supplier instead of a prebuilt
 * string.
 */
package com.talsaro.data.repository;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.LazyLogFacade;

public final class DeviceExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler{
    public DeviceExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        // The context argument is not used; only the throwable reaches the log.
        LazyLogFacade.e(
                "DeviceRepository", throwable,
                new CoroutineExceptionMessage(throwable)
        );
    }
}
