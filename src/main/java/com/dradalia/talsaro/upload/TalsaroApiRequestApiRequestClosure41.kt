package com.dradalia.talsaro.upload

import com.talsaro.data.network.retrofit.ApiSuccess

/**
 * Success wrapper that hands the ApiSuccess<*> on untouched.
 */
internal class TalsaroApiRequestApiRequestClosure41(
    private val onSuccess: suspend (ApiSuccess<*>) -> Unit,
) : suspend (ApiSuccess<*>) -> Unit {
    override suspend operator fun invoke(success: ApiSuccess<*>) = onSuccess(success)
}
