/*
 * Runs a Talsaro crash step ahead of the handler it replaced. After logging and a three-second
 * pause, it offers the throwable to the Talsaro handler if that exists. When that handler reports
 * the crash as handled, it returns without delegating; otherwise it passes the thread and
 * throwable to the previous handler, if any.
 */
package com.dradalia.talsaro

import android.util.Log

class TalsaroUncaughtExceptionHandler(private val previousHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {


    companion object {
        private val TAG: String = TalsaroUncaughtExceptionHandler::class.java.simpleName
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e(TAG, "+uncaughtException($thread, $throwable)")
        try {
            Thread.sleep(3000)
        } catch (e: Throwable) {
            Log.e(TAG, "uncaughtException: EXCEPTION", e)
        } finally {
            if (UncaughtExceptionHandlerCompanion.isInitializedTalsaroExceptionHandler()) {
                if (UncaughtExceptionHandlerCompanion.talsaroExceptionHandler.handleUncaughtException(throwable)) {
                    // Returning here also skips the closing log line below.
                    return
                }
            }
            try {
                Log.e(TAG, "uncaughtException: +previousUncaughtExceptionHandler?.uncaughtException(thread, throwable)")
                previousHandler?.uncaughtException(thread, throwable)
            } finally {
                Log.e(TAG, "uncaughtException: -previousUncaughtExceptionHandler?.uncaughtException(thread, throwable)")
            }
        }
        Log.e(TAG, "-uncaughtException($thread, $throwable)")
    }
}
