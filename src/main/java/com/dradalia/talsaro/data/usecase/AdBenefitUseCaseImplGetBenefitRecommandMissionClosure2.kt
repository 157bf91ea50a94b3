/*
 * When invoked with a coroutine scope, passes the recommended-mission slot's tag and a null model
 * to the success callback, leaving the scope unused.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.ad.slot.SlotBenefit
import com.talsaro.data.model.ad.v2.benefit.BenefitRecommandModel
import kotlinx.coroutines.CoroutineScope

internal class AdBenefitUseCaseImplGetBenefitRecommandMissionClosure2(
    private val success: suspend (String, BenefitRecommandModel?) -> Unit,
    private val slotBenefit: SlotBenefit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        success(slotBenefit.tag, null)
    }
}
