/*
 * Holds a suspending ApiFailure callback and exposes it as a function object returning its
 * Boolean.
 */
package com.dradalia.talsaro.upload

import com.talsaro.data.network.retrofit.ApiFailure

internal class TalsaroApiRequestApiRequestClosure54(
    private val onFailure: suspend (ApiFailure) -> Boolean,
) : suspend (ApiFailure) -> Boolean {
    /**
     * Any exception thrown by the callback reaches the caller.
     */
    override suspend fun invoke(failure: ApiFailure): Boolean = onFailure(failure)
}
