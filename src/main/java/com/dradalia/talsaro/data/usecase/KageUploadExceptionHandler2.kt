/*
 * Logs and reports exceptions thrown in upload coroutines, choosing the message by exception type.
 * Extending AbstractCoroutineContextElement with the CoroutineExceptionHandler key lets an
 * instance be added to a coroutine context, where it receives uncaught failures. KApiException and
 * RepositoryResultException are only logged and reported. Any other throwable is also handed to
 * the use case's exceptionHandler.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.network.exception.KApiException
import com.talsaro.domain.datasource.RepositoryResultException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.LazyLogFacade

class KageUploadExceptionHandler2(private val useCase: KageUseCase) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, e: Throwable) {
        val crashlyticsKeyKageUpload = CrashlyticsKey.KAGE_UPLOAD
        when (e) {
            is KApiException -> {
                LazyLogFacade.w("<KAGE_UPLOAD>", e) { "KApiException message:${e.message}" }
                // The report carries the failure's code and error body so API errors can be
                // grouped by server response.
                LazyLogFacade.report(
                    crashlyticsKeyKageUpload,
                    "KApiException, ${e.failure.code}, ${e.failure.errorBodyString}",
                    "KApiException : " + e.message
                )
            }
            is RepositoryResultException -> {
                LazyLogFacade.w("<KAGE_UPLOAD>", e) { "RepositoryResultException message:${e.message}" }
                LazyLogFacade.report(
                    crashlyticsKeyKageUpload,
                    "RepositoryResultException, ${e.code}, ${e.errorMessage}",
                    "RepositoryResultException : " + e.message
                )
            }
            else -> {
                // The top stack frame's class name decides which message text is logged. Both
                // branches log the same tag and exception.
                if (e.stackTrace[0].className.contains("com.classnote.android.release")) LazyLogFacade.w("<KAGE_UPLOAD>", e) { "KnException message:${e.message}" }
                else LazyLogFacade.w("<KAGE_UPLOAD>", e) { "ExceptionHandler message:${e.message}" }
                LazyLogFacade.report(crashlyticsKeyKageUpload, "$context, ${e.message}", e.message)
                // Only this branch hands the failure back to the use case. The two typed branches
                // above stop after reporting.
                useCase.exceptionHandler(e)
            }
        }
    }
}
