/*
 * Reacts to side-menu ad events for MainActivity: each view or click is tracked with its label,
 * reported through the activity's ad report use case and passed back to the activity; load errors
 * and tagged variants do nothing.
 */
package com.dradalia.talsaro.presentation.main.screen

import ads.AdEventListener2
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.data.usecase.AdReportUseCaseImpl

internal class MainAdListener(
    private val activity: MainActivity,
) : AdEventListener2 {
    override fun onAdLoadError(adModel: BaseAdModel) = Unit

    override fun onAdView(adModel: BaseAdModel) {
        activity.reportGAEventBannerSideMenu("view", adModel)
        activity.onSideMenuAdViewed()
        (activity.adReportUseCase as AdReportUseCaseImpl).apiReportAdImp(adModel)
    }

    override fun onAdClick(adModel: BaseAdModel) {
        activity.reportGAEventBannerSideMenu("click", adModel)
        (activity.adReportUseCase as AdReportUseCaseImpl).apiReportAdClick(adModel)
        activity.onSideMenuAdClicked()
    }

    /**
     * Tagged callbacks are no-ops, so only untagged events reach the activity.
     */
    override fun onAdViewEx(adModel: BaseAdModel, tag: String) = Unit

    override fun onAdClickEx(adModel: BaseAdModel, tag: String) = Unit
}
