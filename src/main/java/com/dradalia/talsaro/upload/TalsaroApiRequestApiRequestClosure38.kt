/*
 * Holds a suspending failure callback and, when invoked, delegates the ApiFailure to it and
 * returns its Boolean verdict unchanged.
 */
package com.dradalia.talsaro.upload

import com.talsaro.data.network.retrofit.ApiFailure

internal class TalsaroApiRequestApiRequestClosure38(
    private val onFailure: suspend (ApiFailure) -> Boolean,
) : suspend (ApiFailure) -> Boolean {
    override suspend operator fun invoke(failure: ApiFailure): Boolean = onFailure(failure)
}
