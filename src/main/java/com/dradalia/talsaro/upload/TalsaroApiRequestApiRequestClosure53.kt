/*
 * Adapts a suspending ApiSuccess callback into a class instance; invoke forwards each response to
 * it.
 */
package com.dradalia.talsaro.upload

import com.talsaro.data.network.retrofit.ApiSuccess

internal class TalsaroApiRequestApiRequestClosure53(
    private val onSuccess: suspend (ApiSuccess<*>) -> Unit,
) : suspend (ApiSuccess<*>) -> Unit {
    /**
     * Suspends for as long as the wrapped callback does.
     */
    override suspend fun invoke(response: ApiSuccess<*>) {
        onSuccess(response)
    }
}
