/*
 * Reports a failed recommended-mission request to the failure callback with the slot's tag and the
 * error message, then always returns true to its caller.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.ad.slot.SlotBenefit
import com.talsaro.data.network.retrofit.ApiFailure

internal class AdBenefitUseCaseImplGetBenefitRecommandMissionClosure4(
    private val useCase: AdBenefitUseCaseImpl,
    private val slotBenefit: SlotBenefit,
    private val failure: suspend (String, String?) -> Unit,
) : suspend (ApiFailure) -> Boolean {

    override suspend fun invoke(apiFailure: ApiFailure): Boolean {
        failure(slotBenefit.tag, apiFailure.errorMessage)
        return true
    }
}
