package com.dradalia.talsaro.upload

import com.talsaro.data.network.retrofit.ApiSuccess

/**
 * A suspending wrapper that only forwards the ApiSuccess<*> to onSuccess.
 */
internal class TalsaroApiRequestApiRequestClosure17(private val onSuccess: suspend (ApiSuccess<*>) -> Unit) : suspend (ApiSuccess<*>) -> Unit {
    override suspend operator fun invoke(result: ApiSuccess<*>) = onSuccess(result)
}
