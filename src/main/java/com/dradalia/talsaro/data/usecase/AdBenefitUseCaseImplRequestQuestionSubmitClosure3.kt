/*
 * Handles an API failure by passing its error message to the failure callback.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.data.network.retrofit.ApiFailure

internal class AdBenefitUseCaseImplRequestQuestionSubmitClosure3(
    private val impl: AdBenefitUseCaseImpl,
    private val failure: suspend (error: String) -> Unit
) : suspend (ApiFailure) -> Boolean {

    override suspend fun invoke(response: ApiFailure): Boolean {
        failure.invoke(response.errorMessage)
        // Every failure gives true, whatever its message.
        return true
    }
}
