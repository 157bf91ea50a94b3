/*
 * When invoked with a coroutine scope, passes the benefit slot's tag and a null model to the
 * success callback, without using the scope.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.ad.slot.SlotBenefit
import com.talsaro.data.model.ad.v2.BaseAdModel
import kotlinx.coroutines.CoroutineScope

internal class AdBenefitUseCaseImplGetBenefitClosure2(
    private val success: suspend (String, BaseAdModel?) -> Unit,
    private val slotBenefit: SlotBenefit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        success(slotBenefit.tag, null)
    }
}
