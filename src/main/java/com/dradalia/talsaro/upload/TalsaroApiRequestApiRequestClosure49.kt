/*
 * Stores a suspending success handler and forwards each ApiSuccess<*> to it on invoke, returning
 * Unit once the handler completes.
 */
package com.dradalia.talsaro.upload

import com.talsaro.data.network.retrofit.ApiSuccess

internal class TalsaroApiRequestApiRequestClosure49(
    private val onSuccess: suspend (ApiSuccess<*>) -> Unit,
) : suspend (ApiSuccess<*>) -> Unit {
    override suspend operator fun invoke(success: ApiSuccess<*>) = onSuccess(success)
}
