/*
 * Wraps a suspending failure callback; invoke hands over the ApiFailure and returns the callback's
 * Boolean.
 */
package com.dradalia.talsaro.upload

import com.talsaro.data.network.retrofit.ApiFailure

internal class TalsaroApiRequestApiRequestClosure62(
    private val onFailure: suspend (ApiFailure) -> Boolean,
) : suspend (ApiFailure) -> Boolean {
    /**
     * The result is passed back unchanged.
     */
    override suspend fun invoke(failure: ApiFailure): Boolean = onFailure(failure)
}
