/*
 * Adapts a suspending ApiFailure callback into a function object that returns the callback's own
 * Boolean.
 */
package com.dradalia.talsaro.upload

import com.talsaro.data.network.retrofit.ApiFailure

internal class TalsaroApiRequestApiRequestClosure6(
    private val onFailure: suspend (ApiFailure) -> Boolean,
) : suspend (ApiFailure) -> Boolean {
    /**
     * Each call invokes the callback once with the same failure.
     */
    override suspend fun invoke(failure: ApiFailure): Boolean = onFailure(failure)
}
