/*
 * Wraps a suspending failure handler; invoking the instance calls it once and yields its Boolean
 * result.
 */
package com.dradalia.talsaro.upload

import com.talsaro.data.network.retrofit.ApiFailure

internal class TalsaroApiRequestApiRequestClosure58(
    private val onFailure: suspend (ApiFailure) -> Boolean,
) : suspend (ApiFailure) -> Boolean {
    /**
     * The result comes from the callback alone.
     */
    override suspend fun invoke(failure: ApiFailure): Boolean = onFailure(failure)
}
