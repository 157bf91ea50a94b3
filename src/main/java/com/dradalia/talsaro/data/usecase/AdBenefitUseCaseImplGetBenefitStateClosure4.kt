/*
 * Forwards the error message of a failed benefit-state request to the failure callback and always
 * returns true afterwards.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.data.network.retrofit.ApiFailure

internal class AdBenefitUseCaseImplGetBenefitStateClosure4(
    private val useCase: AdBenefitUseCaseImpl,
    private val failure: suspend (String?) -> Unit,
) : suspend (ApiFailure) -> Boolean {

    override suspend fun invoke(apiFailure: ApiFailure): Boolean {
        failure(apiFailure.errorMessage)
        return true
    }
}
