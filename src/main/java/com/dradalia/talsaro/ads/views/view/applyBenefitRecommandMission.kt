/*
 * Passes the mission held in the shared ref, which may be null, together with the benefit to
 * initCTAButton, so the ref should be filled beforehand.
 */
package com.dradalia.talsaro.ads.views.view

import com.talsaro.data.model.ad.v2.benefit.BenefitModel
import com.talsaro.data.model.ad.v2.benefit.BenefitRecommandModel
import kotlin.jvm.internal.Ref

internal fun PopupQuestionView.applyBenefitRecommandMission(
    benefitModel: BenefitModel,
    benefitRecommandMission: Ref.ObjectRef<BenefitRecommandModel?>
) {
    initCTAButton(
        benefitModel,
        benefitRecommandMission.element
    )
}
