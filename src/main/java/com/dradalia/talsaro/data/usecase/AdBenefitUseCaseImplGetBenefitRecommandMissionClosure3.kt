/*
 * Takes the first ad of a successful response as the recommended-mission model and passes it,
 * together with the slot's tag, to the success callback.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.ad.slot.SlotBenefit
import com.talsaro.data.model.ad.v2.AdsModel
import com.talsaro.data.model.ad.v2.benefit.BenefitRecommandModel
import com.talsaro.data.network.retrofit.ApiSuccess

internal class AdBenefitUseCaseImplGetBenefitRecommandMissionClosure3(
    private val success: suspend (String, BenefitRecommandModel?) -> Unit,
    private val slotBenefit: SlotBenefit,
) : suspend (ApiSuccess<*>) -> Unit {

    override suspend fun invoke(apiSuccess: ApiSuccess<*>) {
        // A null body, a null ads list or an empty list yields a null model.
        val model = (apiSuccess.body as AdsModel<*>?)?.ads?.firstOrNull() as BenefitRecommandModel?
        success(slotBenefit.tag, model)
    }
}
