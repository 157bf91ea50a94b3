/*
 * Wraps a suspending ApiFailure handler; invoking the wrapper suspends on the handler and returns
 * whatever Boolean it produces.
 */
package com.dradalia.talsaro.upload

import com.talsaro.data.network.retrofit.ApiFailure

internal class TalsaroApiRequestApiRequestClosure46(
    private val onFailure: suspend (ApiFailure) -> Boolean,
) : suspend (ApiFailure) -> Boolean {
    override suspend operator fun invoke(failure: ApiFailure): Boolean = onFailure(failure)
}
