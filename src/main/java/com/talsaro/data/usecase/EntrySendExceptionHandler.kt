/*
 * Logs an uncaught coroutine exception as a warning under the entry-send use case's tag, then
 * forwards its message to SlackHelper under the PUSH_TRACK key.
 */
package com.talsaro.data.usecase

import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.SlackHelper
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.LogFacade

/**
 * Extending AbstractCoroutineContextElement with the CoroutineExceptionHandler key lets an
 * instance be added directly to a coroutine context.
 */
class EntrySendExceptionHandler(private val entrySendUseCase: EntrySendUseCaseImpl) :
    AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogFacade.w(EntrySendUseCaseImpl.TAG, exception) { "error: ${exception.message}" }
        SlackHelper.sendSlackMessage(
            CrashlyticsKey.PUSH_TRACK,
            exception.message.toString()
        )
    }

}
