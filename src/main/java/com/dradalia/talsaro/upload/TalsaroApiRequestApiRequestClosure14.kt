/*
 * Wraps a suspending ApiFailure handler in a function object that delegates every call.
 */
package com.dradalia.talsaro.upload

import com.talsaro.data.network.retrofit.ApiFailure

internal class TalsaroApiRequestApiRequestClosure14(private val onFailure: suspend (ApiFailure) -> Boolean) : suspend (ApiFailure) -> Boolean {
    /**
     * Hands back onFailure's Boolean unchanged.
     */
    override suspend operator fun invoke(failure: ApiFailure): Boolean = onFailure(failure)
}
