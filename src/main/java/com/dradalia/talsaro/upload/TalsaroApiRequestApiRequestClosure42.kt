/*
 * Turns a suspending failure lambda into a class instance whose invoke only forwards the
 * ApiFailure and returns the lambda's Boolean.
 */
package com.dradalia.talsaro.upload

import com.talsaro.data.network.retrofit.ApiFailure

internal class TalsaroApiRequestApiRequestClosure42(
    private val onFailure: suspend (ApiFailure) -> Boolean,
) : suspend (ApiFailure) -> Boolean {
    override suspend operator fun invoke(failure: ApiFailure): Boolean = onFailure(failure)
}
