/*
 * Success handler for the unlink request: it ignores the response body, calls disconnect on the
 * given use case and then runs onSuccess.
 */
package com.talsaro.data.usecase

import com.talsaro.data.network.retrofit.ApiSuccess

internal class CenterSupportSystemUseCaseUnlinkChildCareChildWithTalsaroChildClosure2(
    private val centerSupportSystemUseCase: CenterSupportSystemUseCase,
    private val onSuccess: suspend () -> Unit
) : suspend (ApiSuccess<*>) -> Unit {

    override suspend fun invoke(response: ApiSuccess<*>) {
        // disconnect is called before onSuccess, so the callback runs after it.
        centerSupportSystemUseCase.disconnect()
        onSuccess()
    }
}
