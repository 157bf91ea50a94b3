/*
 * When invoked, calls getOpen with the stored report URL on the carousel view's ad report use
 * case, cast to AdReportUseCaseImpl.
 */
package com.dradalia.talsaro.ads.views.view

import com.dradalia.talsaro.data.usecase.AdReportUseCaseImpl
import kotlinx.coroutines.CoroutineScope

class ApiReportAdClickAction (val carouselView: ShoppingBoxCarouselView, val reportUrl: String) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        (carouselView.adReportUseCase as AdReportUseCaseImpl).getOpen(reportUrl)
    }
}
