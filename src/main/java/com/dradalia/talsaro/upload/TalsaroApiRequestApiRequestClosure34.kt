/*
 * Adapts a suspending ApiFailure handler into a function object; calling it runs the handler and
 * returns its Boolean result.
 */
package com.dradalia.talsaro.upload

import com.talsaro.data.network.retrofit.ApiFailure

internal class TalsaroApiRequestApiRequestClosure34(
    private val onFailure: suspend (ApiFailure) -> Boolean,
) : suspend (ApiFailure) -> Boolean {
    override suspend operator fun invoke(failure: ApiFailure): Boolean = onFailure(failure)
}
