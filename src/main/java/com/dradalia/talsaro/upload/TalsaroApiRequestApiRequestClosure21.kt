/*
 * Wraps a suspending ApiSuccess handler in a function object that delegates every call.
 */
package com.dradalia.talsaro.upload

import com.talsaro.data.network.retrofit.ApiSuccess

internal class TalsaroApiRequestApiRequestClosure21(private val onSuccess: suspend (ApiSuccess<*>) -> Unit) : suspend (ApiSuccess<*>) -> Unit {
    /**
     * Completes when onSuccess completes.
     */
    override suspend operator fun invoke(result: ApiSuccess<*>) = onSuccess(result)
}
