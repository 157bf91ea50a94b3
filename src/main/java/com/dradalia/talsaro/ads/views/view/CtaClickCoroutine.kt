/*
 * Suspend click handler for the call-to-action that ignores the clicked view and forwards the
 * benefit model to the popup's onAdClicked.
 */
package com.dradalia.talsaro.ads.views.view

import android.view.View
import com.talsaro.data.model.ad.v2.benefit.BenefitModel

internal class CtaClickCoroutine(
    private val view: PopupBenefitView,
    private val benefitModel: BenefitModel,
) : suspend (View) -> Unit {
    override suspend fun invoke(p1: View) {
        view.onAdClicked(benefitModel)
    }
}
