/*
 * Reads the state string from a successful benefit-state response and passes it to the success
 * callback, or null when the body is null.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.data.model.ad.v2.benefit.BenefitStateModel
import com.talsaro.data.network.retrofit.ApiSuccess

internal class AdBenefitUseCaseImplGetBenefitStateClosure3(
    private val success: suspend (String?) -> Unit,
) : suspend (ApiSuccess<*>) -> Unit {

    override suspend fun invoke(apiSuccess: ApiSuccess<*>) {
        success((apiSuccess.body as BenefitStateModel?)?.state)
    }
}
