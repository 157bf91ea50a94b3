/*
 * Control runs through handleException alone, for failures that reach any coroutine whose context
 * holds this element under the given key. The progress closes first, one branch per failure kind
 * picks the handler call and the log message, and the activity's exceptionHandler gets every
 * failure last.
 */
package com.dradalia.talsaro.presentation.core

import com.talsaro.data.network.exception.CenterApiException
import com.talsaro.data.network.exception.KApiException
import com.talsaro.domain.datasource.RepositoryResultException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.LazyLogFacade

/**
 * The API scopes' exception handler of TemplateAppCompatActivity: closes the progress, hands API
 * and repository failures to the activity's errorHandler (a centre's refusal as its centre error
 * dialog), logs the failure by kind and hands it to the activity's exceptionHandler.
 */
class TemplateAppCompatActivityExceptionHandler(
    key: CoroutineContext.Key<*>,
    val activity: TemplateAppCompatActivity
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Only the first matching branch runs, so a CenterApiException never also reaches the
     * KApiException branch.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        activity.closeProgress()
        when (exception) {
            is CenterApiException -> {
                // A centre failure shows only the centre dialog for its err code;
                // errorHandler.process is not called for it.
                activity.errorHandler.showCenterErrorDialog(exception.failure.errCode)
                LazyLogFacade.w(activity.TAG, exception, CenterApiExceptionMessage(exception))
            }
            is KApiException -> {
                activity.errorHandler.process(exception.failure)
                LazyLogFacade.w(activity.TAG, exception, KApiExceptionMessage(exception))
            }
            is RepositoryResultException -> {
                activity.errorHandler.process(exception)
                LazyLogFacade.w(activity.TAG, exception, RepositoryResultExceptionMessage(exception))
            }
            else -> {
                // Only the top stack frame is checked against the package name. An empty stack
                // trace gives null, which logs as ExceptionHandlerMessage.
                if (exception.stackTrace.firstOrNull()?.className?.contains("com.classnote.android.release") == true) {
                    LazyLogFacade.w(activity.TAG, exception, KnExceptionMessage(exception))
                } else {
                    LazyLogFacade.w(activity.TAG, exception, ExceptionHandlerMessage(exception))
                }
                // Only failures outside the three known kinds are reported; a null message is sent
                // as an empty string.
                LazyLogFacade.report("$context, ${exception.message}", exception.message ?: "")
            }
        }
        // This runs after every branch, the known API failures included.
        activity.exceptionHandler(exception)
    }
}
