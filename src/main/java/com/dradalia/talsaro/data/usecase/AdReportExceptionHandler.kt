/*
 * Handles uncaught exceptions in coroutines for the ad-report use case, sorting them into three
 * kinds. API and repository failures go to the use case's errorHandler and are logged as warnings.
 * Any other exception is logged with a label chosen by where its top stack frame lies. It is then
 * reported under the AD_REPORT crash key with the coroutine context and message.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.network.exception.KApiException
import com.talsaro.domain.datasource.RepositoryResultException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.LazyLogFacade

 class AdReportExceptionHandler(
    key: CoroutineExceptionHandler.Key, private val useCase: AdReportUseCaseImpl): CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when(exception) {
            is KApiException -> {
                // A KApiException is unwrapped, so the error handler receives its failure rather
                // than the exception itself.
                useCase.errorHandler.process(exception.failure)
                LazyLogFacade.w(AdReportUseCaseImpl.TAG, exception) { "KApiException message:${exception.message}" }
            }
            is RepositoryResultException -> {
                // A RepositoryResultException is passed to the error handler whole.
                useCase.errorHandler.process(exception)
                LazyLogFacade.w(AdReportUseCaseImpl.TAG, exception) { "RepositoryResultException message:${exception.message}" }
            }
            else -> {
                // top stack frame lies in the app's own packages
                if(exception.stackTrace[0].className.contains("com.dradalia.talsaro")) {
                    LazyLogFacade.w(AdReportUseCaseImpl.TAG, exception) { "KnException message:${exception.message}" }
                } else {
                    LazyLogFacade.w(AdReportUseCaseImpl.TAG, exception) { "handleException message:${exception.message}" }
                }

                // Only this branch reports; the two kinds handled above are logged but not
                // reported.
                LazyLogFacade.report(
                        CrashlyticsKey.AD_REPORT,
                        "$context, ${exception.message}",
                        exception.message
                )
            }
        }
    }
}
