/*
 * Routes uncaught coroutine exceptions of a CoroutineViewHolder. API failures and repository
 * result exceptions go to the holder's errorHandler. Any other exception is reported under a name
 * chosen by its throwing class and then passed to the holder's exceptionHandler. Every branch logs
 * a warning and sends a report.
 */
package com.dradalia.talsaro.widget.recyclerview

import com.talsaro.data.network.exception.KApiException
import com.talsaro.domain.datasource.RepositoryResultException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.LazyLogFacade

class CoroutineErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewHolder: CoroutineViewHolder
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (exception) {
            is KApiException -> {
                // Only the failure carried by the exception reaches errorHandler, whereas a
                // RepositoryResultException is passed whole.
                viewHolder.errorHandler.process(exception.failure)
                LazyLogFacade.w(viewHolder.tag, exception) { "KApiException : $exception" }
                LazyLogFacade.report("KApiException", "KApiException : ${exception.message}")
            }
            is RepositoryResultException -> {
                viewHolder.errorHandler.process(exception)
                LazyLogFacade.w(viewHolder.tag, exception) { "RepositoryResultException : $exception" }
                LazyLogFacade.report("RepositoryResultException", "RepositoryResultException : ${exception.message}")
            }
            else -> {
                // Exceptions raised from the app's own package are reported separately
                val packageName = exception.stackTrace[0].className
                // The class of the top stack frame decides the branch: a match with the fixed
                // package string is reported as kn_exception, and anything else as
                // exceptionHandler.
                if (packageName.contains("com.classnote.android.release")) {
                    LazyLogFacade.w(viewHolder.tag, exception) { "kn_exception : $exception" }
                    LazyLogFacade.report("kn_exception", "kn_exception : ${exception.message}")
                } else {
                    LazyLogFacade.w(viewHolder.tag, exception) { "exceptionHandler : $exception" }
                    LazyLogFacade.report("exceptionHandler", "exceptionHandler : ${exception.message}")
                }
                // Only these other exceptions reach exceptionHandler; the two known types stop at
                // errorHandler.
                viewHolder.exceptionHandler(exception)
            }
        }
    }
}
