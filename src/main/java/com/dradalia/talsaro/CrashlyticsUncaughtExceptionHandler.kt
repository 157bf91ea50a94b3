/*
 * Logs a thread's uncaught crash and refreshes the Crashlytics custom keys through the Talsaro
 * handler, if that handler has been created. It then pauses three seconds and passes the same
 * thread and throwable to the handler it replaced, if there was one, even when the earlier steps
 * throw.
 */
package com.dradalia.talsaro

import android.util.Log

class CrashlyticsUncaughtExceptionHandler(private val previousHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {
    companion object {
        private val TAG: String = CrashlyticsUncaughtExceptionHandler::class.java.simpleName
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e(TAG, "uncaughtException($thread, $throwable)")
        try {
            if (UncaughtExceptionHandlerCompanion.isInitializedTalsaroExceptionHandler()) {
                // Custom keys are set only if the Talsaro handler exists, because the crash may
                // happen before it is created.
                UncaughtExceptionHandlerCompanion.talsaroExceptionHandler.updateCrashlyticsCustomKeys()
            }
            Thread.sleep(3000)
        } catch (e: Throwable) {
            Log.e(TAG, "uncaughtException: EXCEPTION", e)
        } finally {
            try {
                Log.e(TAG, "uncaughtException: +previousUncaughtExceptionHandler?.uncaughtException(thread, throwable)")
                // Because this is inside finally, delegation still runs when updating the keys or
                // sleeping throws; a null previous handler ends the chain here.
                previousHandler?.uncaughtException(thread, throwable)
            } finally {
                Log.e(TAG, "uncaughtException: -previousUncaughtExceptionHandler?.uncaughtException(thread, throwable)")
            }
        }
    }
}
