/*
 * Suspend click handler that ignores which view was clicked and reports the bound benefit model to
 * the popup's onAdClicked.
 */
package com.dradalia.talsaro.ads.views.view

import android.view.View
import com.talsaro.data.model.ad.v2.benefit.BenefitModel

internal class AdClickCoroutine(
    private val view: PopupBenefitView,
    private val benefitModel: BenefitModel,
) : suspend (View) -> Unit {
    override suspend fun invoke(it: View) {
        view.onAdClicked(benefitModel)
    }
}
