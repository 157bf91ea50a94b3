package com.dradalia.talsaro.ads.views.view

import com.dradalia.talsaro.data.usecase.AdReportUseCaseImpl
import kotlinx.coroutines.CoroutineScope

// Reports the ad click for the given short URL id.
internal class BannerAdFitNativeViewOnApiReportAdClickClosure1x1(
    private val view: BannerAdFitNativeView,
    private val urlshortId: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope parameter goes unused. The cast throws ClassCastException for any other
     * adReportUseCase implementation.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (view.adReportUseCase as AdReportUseCaseImpl).getOpen(urlshortId)
    }
}
