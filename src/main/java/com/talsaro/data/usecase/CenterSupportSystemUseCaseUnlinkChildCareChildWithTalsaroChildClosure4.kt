/*
 * Handler for an ExceptionFailure on the unlink request: it passes that failure's errorMessage to
 * onFailure and returns false.
 */
package com.talsaro.data.usecase

import com.talsaro.data.network.retrofit.ExceptionFailure

internal class CenterSupportSystemUseCaseUnlinkChildCareChildWithTalsaroChildClosure4(
    private val onFailure: suspend (String) -> Unit
) : suspend (ExceptionFailure) -> Boolean {

    override suspend fun invoke(response: ExceptionFailure): Boolean {
        onFailure(response.errorMessage)
        return false
    }
}
