/*
 * Wraps a suspending failure callback as a function object; invoke passes the ApiFailure through.
 */
package com.dradalia.talsaro.upload

import com.talsaro.data.network.retrofit.ApiFailure

internal class TalsaroApiRequestApiRequestClosure50(
    private val onFailure: suspend (ApiFailure) -> Boolean,
) : suspend (ApiFailure) -> Boolean {
    /**
     * Returns whatever Boolean the wrapped callback produces, with no change.
     */
    override suspend fun invoke(failure: ApiFailure): Boolean = onFailure(failure)
}
