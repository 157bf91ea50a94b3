/*
 * Wraps a suspending success handler so that invoking the instance runs the handler with the
 * response.
 */
package com.dradalia.talsaro.upload

import com.talsaro.data.network.retrofit.ApiSuccess

internal class TalsaroApiRequestApiRequestClosure57(
    private val onSuccess: suspend (ApiSuccess<*>) -> Unit,
) : suspend (ApiSuccess<*>) -> Unit {
    /**
     * Works for a success of any body type.
     */
    override suspend fun invoke(response: ApiSuccess<*>) {
        onSuccess(response)
    }
}
