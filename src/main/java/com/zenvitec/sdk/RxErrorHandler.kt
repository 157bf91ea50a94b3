/*
 * Unwraps an UndeliverableException to its cause, then drops I/O and interrupt errors and passes
 * null-pointer, illegal-argument and illegal-state errors to the current thread's uncaught
 * exception handler. Everything else is logged as a warning. It only takes effect once installed
 * with RxJavaPlugins.setErrorHandler, as ZenvitecSdk.delegateRxErrorHandler does.
 */
package com.zenvitec.sdk

import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import java.io.IOException
import java.net.SocketException

/**
 * Handles RxJava errors that could not be delivered.
 */
internal object RxErrorHandler: Consumer<Throwable> {
    override fun accept(error: Throwable) {
        val e = if (error is UndeliverableException) {
            error.cause
        } else {
            error
        }

        if (e is IOException || e is SocketException) {
            // ignored
            return
        }

        if (e is InterruptedException) {
            // ignored
            return
        }

        // The safe call means that if the thread has no uncaught exception handler, these errors
        // are dropped without being logged.
        if (e is NullPointerException || e is IllegalArgumentException) {
            // forwarded to the thread's uncaught exception handler
            Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
            return
        }

        if (e is IllegalStateException) {
            // forwarded to the thread's uncaught exception handler
            Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
            return
        }

        BuzzLog.w("ZenvitecSdk", "Undeliverable exception received: ", e!!)
    }
}
