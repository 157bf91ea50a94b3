/*
 * Wraps a suspending success callback as a function object whose invoke passes each ApiSuccess to
 * it unchanged.
 */
package com.dradalia.talsaro.upload

import com.talsaro.data.network.retrofit.ApiSuccess

internal class TalsaroApiRequestApiRequestClosure5(
    private val onSuccess: suspend (ApiSuccess<*>) -> Unit,
) : suspend (ApiSuccess<*>) -> Unit {
    /**
     * The star projection accepts a success of any body type.
     */
    override suspend fun invoke(response: ApiSuccess<*>) {
        onSuccess(response)
    }
}
