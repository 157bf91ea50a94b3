/*
 * Coroutine exception handler bound to a fragment. It first closes the fragment's progress
 * indicator, then routes the failure by type. API and repository exceptions go to the fragment's
 * error handler and are logged as warnings. Anything else is logged, reported, and passed to the
 * fragment's own exceptionHandler.
 */
package com.dradalia.talsaro.fragment

import com.talsaro.data.network.exception.KApiException
import com.talsaro.domain.datasource.RepositoryResultException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.LazyLogFacade

class FragmentExceptionHandler(key: CoroutineExceptionHandler.Key, private val fragment: BaseFragment)
    : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(key) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        fragment.closeProgress()
        when (exception) {
            is KApiException -> {
                fragment.errorHandler.process(exception.failure)
                LazyLogFacade.w(fragment.TAG, exception, ApiExceptionMessage(exception))
            }
            is RepositoryResultException -> {
                fragment.errorHandler.process(exception)
                LazyLogFacade.w(fragment.TAG, exception, RepositoryExceptionMessage(exception))
            }
            else -> {
                // Reads the top stack frame, so the exception needs a non-empty stack trace; the
                // log message type depends on whether that frame's class name contains the given
                // package string.
                if (exception.stackTrace[0].className.contains("com.classnote.android.release")) {
                    LazyLogFacade.w(fragment.TAG, exception, KnExceptionMessage(exception))
                } else {
                    LazyLogFacade.w(fragment.TAG, exception, ExceptionHandlerMessage(exception))
                }
                LazyLogFacade.report("$context, ${exception.message}", exception.message)
                fragment.exceptionHandler(exception)
            }
        }
    }
}
