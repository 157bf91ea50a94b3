/*
 * Stores a suspending success callback and exposes it as a function object forwarding each
 * ApiSuccess.
 */
package com.dradalia.talsaro.upload

import com.talsaro.data.network.retrofit.ApiSuccess

internal class TalsaroApiRequestApiRequestClosure61(
    private val onSuccess: suspend (ApiSuccess<*>) -> Unit,
) : suspend (ApiSuccess<*>) -> Unit {
    /**
     * The response goes through unchanged, and the call returns Unit.
     */
    override suspend fun invoke(response: ApiSuccess<*>) {
        onSuccess(response)
    }
}
