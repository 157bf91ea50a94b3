/*
 * Suspending success wrapper whose invoke hands each ApiSuccess<*> to the stored callback and adds
 * no logic of its own.
 */
package com.dradalia.talsaro.upload

import com.talsaro.data.network.retrofit.ApiSuccess

internal class TalsaroApiRequestApiRequestClosure45(
    private val onSuccess: suspend (ApiSuccess<*>) -> Unit,
) : suspend (ApiSuccess<*>) -> Unit {
    override suspend operator fun invoke(success: ApiSuccess<*>) = onSuccess(success)
}
