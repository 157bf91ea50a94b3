/*
 * Wraps a suspending failure handler so it can be passed as a function value, returning the
 * handler's Boolean unchanged.
 */
package com.dradalia.talsaro.upload

import com.talsaro.data.network.retrofit.ApiFailure

internal class TalsaroApiRequestApiRequestClosure30(
    private val onFailure: suspend (ApiFailure) -> Boolean,
) : suspend (ApiFailure) -> Boolean {
    override suspend operator fun invoke(failure: ApiFailure): Boolean = onFailure(failure)
}
