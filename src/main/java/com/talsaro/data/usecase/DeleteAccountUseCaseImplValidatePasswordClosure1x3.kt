/*
 * Exception handler for the token request: any thrown failure, whatever its cause, is emitted to
 * the flow as UnknownError with no status code, and true is returned.
 */
package com.talsaro.data.usecase

import com.talsaro.data.network.retrofit.ExceptionFailure
import app.talsaro.facade.LoginFailure
import app.talsaro.facade.UnknownError
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteAccountUseCaseImplValidatePasswordClosure1x3(
    private val collector: FlowCollector<LoginFailure>,
) : suspend (ExceptionFailure) -> Boolean {

    override suspend fun invoke(exceptionFailure: ExceptionFailure): Boolean {
        collector.emit(UnknownError(null))
        return true
    }
}
