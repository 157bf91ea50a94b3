package com.dradalia.talsaro.upload

import com.talsaro.data.network.retrofit.ApiSuccess

/**
 * Wraps a suspending success handler; invoking it only forwards the ApiSuccess<*> and adds no work of
 * its own.
 */
internal class TalsaroApiRequestApiRequestClosure33(
    private val onSuccess: suspend (ApiSuccess<*>) -> Unit,
) : suspend (ApiSuccess<*>) -> Unit {
    override suspend operator fun invoke(success: ApiSuccess<*>) = onSuccess(success)
}
