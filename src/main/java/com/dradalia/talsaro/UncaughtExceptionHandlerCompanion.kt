/*
 * Holds the shared Talsaro handler and makes the Crashlytics wrapper the default handler, chaining
 * the default that was there before. Callers check isInitializedTalsaroExceptionHandler before
 * reading the lateinit field.
 */
package com.dradalia.talsaro

import android.app.Application
import crash.TalsaroExceptionHandler

object UncaughtExceptionHandlerCompanion {
    lateinit var talsaroExceptionHandler: TalsaroExceptionHandler
    fun initializeAfterFirebaseContentProvider(application: Application){
        talsaroExceptionHandler = TalsaroExceptionHandler(application)
        Thread.setDefaultUncaughtExceptionHandler(
            CrashlyticsUncaughtExceptionHandler(Thread.getDefaultUncaughtExceptionHandler())
        )
    }
    fun isInitializedTalsaroExceptionHandler():Boolean{
        return UncaughtExceptionHandlerCompanion::talsaroExceptionHandler.isInitialized
    }

}
