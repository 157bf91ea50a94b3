package com.dradalia.talsaro

import android.app.Application
import crash.KidsnoteExceptionHandler

object UncaughtExceptionHandlerCompanion {
    lateinit var talsaroExceptionHandler: KidsnoteExceptionHandler
    /**
     * Creates the handler first, then wraps the current default handler so Crashlytics keys are
     * updated before the crash is passed on.
     */
    fun initializeAfterFirebaseContentProvider(application: Application){
        talsaroExceptionHandler = KidsnoteExceptionHandler(application)
        Thread.setDefaultUncaughtExceptionHandler(
            CrashlyticsUncaughtExceptionHandler(Thread.getDefaultUncaughtExceptionHandler())
        )
    }
    fun isInitializedTalsaroExceptionHandler():Boolean{
        // Lets the crash handlers check the lateinit field without triggering an
        // UninitializedPropertyAccessException.
        return UncaughtExceptionHandlerCompanion::talsaroExceptionHandler.isInitialized
    }

}
