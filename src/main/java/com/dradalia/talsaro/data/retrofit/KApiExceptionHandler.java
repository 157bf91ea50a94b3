/*
 * Handles uncaught coroutine failures. Each throwable is logged, the optional onException callback
 * runs, and then the throwable is routed by type. KApiException failures and
 * RepositoryResultException go to KApiErrorHandler.process. Any other throwable is reported under
 * CrashlyticsKey.KAPIERROR and handed to the optional onExceptionElse callback. KApiErrorHandler
 * supplies both callbacks and the processing.
 */
package com.dradalia.talsaro.data.retrofit;

import com.talsaro.common.logger.CrashlyticsKey;
import com.talsaro.data.network.exception.KApiException;
import com.talsaro.domain.datasource.RepositoryResultException;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.LazyLogFacade;

public final class KApiExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final KApiErrorHandler errorHandler;

    public KApiExceptionHandler(CoroutineExceptionHandler.Key key, KApiErrorHandler kApiErrorHandler) {
        super(key);
        this.errorHandler = kApiErrorHandler;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        LazyLogFacade.error("KApiErrorHandler", th, new CoroutineExceptionMessage(th));
        KApiErrorHandler kApiErrorHandler = this.errorHandler;
        // onException runs before the type dispatch for every throwable, including the two typed
        // cases; a null callback is skipped.
        Function0<Unit> onException = kApiErrorHandler.getOnException();
        if (onException != null) {
            onException.invoke();
        }
        // A KApiException is unwrapped to its failure, while a RepositoryResultException is passed
        // whole to a different process overload.
        if (th instanceof KApiException) {
            kApiErrorHandler.process(((KApiException) th).getFailure());
        } else if (th instanceof RepositoryResultException) {
            kApiErrorHandler.process((RepositoryResultException) th);
        } else {
            LazyLogFacade.INSTANCE.report(CrashlyticsKey.KAPIERROR, coroutineContext + ", " + th.getMessage(), "Coroutine Exception : " + th);
            Function1<Throwable, Unit> onExceptionElse = kApiErrorHandler.getOnExceptionElse();
            if (onExceptionElse != null) {
                onExceptionElse.invoke(th);
            }
        }
    }
}
