/*
 * Turns uncaught coroutine failures into warning logs while hiding the activity's progress
 * indicator first. API and repository exceptions each get their own message type and are only
 * logged. Any other exception is checked by the class name of its top stack frame, logged with a
 * matching message, and also sent to LazyLogFacade.report.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.network.exception.KApiException
import com.talsaro.domain.datasource.RepositoryResultException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.LazyLogFacade

class CrashErrorHandler(
    key: CoroutineExceptionHandler.Key,
    val activity: CrashErrorActivity
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The progress indicator is closed before any logging, so a failed call never leaves it on
        // screen.
        activity.closeProgress()

        when (exception) {
            is KApiException -> LazyLogFacade.w("CrashErrorActivity", exception, KApiExceptionMessage(exception))
            is RepositoryResultException -> LazyLogFacade.w("CrashErrorActivity", exception, RepositoryResultExceptionMessage(exception))
            else -> {
                // A top frame whose class name contains "com.classnote.android.release" selects
                // KnExceptionMessage, and any other frame selects ExceptionHandlerMessage.
                val test = exception.stackTrace[0].className.contains("com.classnote.android.release")
                if (test) {
                    LazyLogFacade.w("CrashErrorActivity", exception, KnExceptionMessage(exception))
                } else {
                    LazyLogFacade.w("CrashErrorActivity", exception, ExceptionHandlerMessage(exception))
                }
                // Only this branch reports, with the coroutine context and the exception message
                // as the text.
                LazyLogFacade.report("$context, ${exception.message}", exception.message)
            }
        }
    }
}
