/*
 * Asks the use case for the recommended mission of this benefit under SlotBenefit.BENEFIT and
 * writes the returned model into the shared ref, which applyBenefitRecommandMission later reads.
 * The other two callbacks ignore their arguments, so the ref is left unchanged unless the first
 * callback runs.
 */
package com.dradalia.talsaro.ads.views.view

import com.talsaro.ad.slot.SlotBenefit
import com.talsaro.data.model.ad.v2.benefit.BenefitModel
import com.talsaro.data.model.ad.v2.benefit.BenefitRecommandModel
import com.dradalia.talsaro.data.usecase.AdBenefitUseCaseImpl
import kotlin.jvm.internal.Ref

internal suspend fun PopupQuestionView.fetchBenefitRecommandMission(
    benefitModel: BenefitModel,
    benefitRecommandMission: Ref.ObjectRef<BenefitRecommandModel?>
) {
    (adBenefitUseCase as AdBenefitUseCaseImpl).getBenefitRecommandMission(
        benefitModel.id,
        SlotBenefit.BENEFIT,
        { _, model -> benefitRecommandMission.element = model },
        { _, _ -> },
        { }
    )
}
