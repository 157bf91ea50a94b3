package com.dradalia.talsaro.ads.views.view

import com.talsaro.data.model.ad.v2.benefit.BenefitModel

internal class PopupQuestionViewOnItemClickClosure(
    private val view: PopupQuestionView,
    private val benefitModel: BenefitModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The mutex is taken here and not released by this block.
        view.mutex.lock()
        view.requestSubmit(benefitModel)
        // The click is reported only when submitClick is present; a null benefitDetail or
        // submitClick skips reporting but still submits.
        benefitModel.benefitDetail?.submitClick?.let { view.adReportUseCase.getOpen(it) }
    }
}
