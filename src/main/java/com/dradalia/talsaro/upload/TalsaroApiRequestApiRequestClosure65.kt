/*
 * Holds a suspending callback for any ApiSuccess and runs it whenever this instance is invoked.
 */
package com.dradalia.talsaro.upload

import com.talsaro.data.network.retrofit.ApiSuccess

internal class TalsaroApiRequestApiRequestClosure65(
    private val onSuccess: suspend (ApiSuccess<*>) -> Unit,
) : suspend (ApiSuccess<*>) -> Unit {
    /**
     * The whole response goes to the callback.
     */
    override suspend fun invoke(response: ApiSuccess<*>) {
        onSuccess(response)
    }
}
