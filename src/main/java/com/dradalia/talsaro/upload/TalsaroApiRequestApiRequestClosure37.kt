/*
 * Wraps a suspending success handler as a function value; invoking it passes the ApiSuccess<*>
 * straight to the handler.
 */
package com.dradalia.talsaro.upload

import com.talsaro.data.network.retrofit.ApiSuccess

internal class TalsaroApiRequestApiRequestClosure37(
    private val onSuccess: suspend (ApiSuccess<*>) -> Unit,
) : suspend (ApiSuccess<*>) -> Unit {
    override suspend operator fun invoke(success: ApiSuccess<*>) = onSuccess(success)
}
