/*
 * Error callback that ignores the thrown error and instead launches
 * PopupQuestionViewGetBenefitRecommandMissionClosure2x1 on the popup's main coroutine, passing
 * along the benefit model and the shared mission reference.
 */
package com.dradalia.talsaro.ads.views.view

import com.talsaro.data.model.ad.v2.benefit.BenefitModel
import java.util.concurrent.atomic.AtomicReference

internal class BenefitMissionErrorHandler(
    private val popupView: PopupQuestionView,
    private val benefitModel: BenefitModel,
    private val missionRef: AtomicReference<String?>,
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        popupView.launchMainCoroutine(
            PopupQuestionViewGetBenefitRecommandMissionClosure2x1(popupView, benefitModel, missionRef),
        )
    }
}
