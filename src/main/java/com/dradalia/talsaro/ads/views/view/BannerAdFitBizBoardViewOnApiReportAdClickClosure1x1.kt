/*
 * Suspend block that, when invoked, forwards the stored value to the banner view's report use
 * case.
 */
package com.dradalia.talsaro.ads.views.view

import com.dradalia.talsaro.data.usecase.AdReportUseCaseImpl
import kotlinx.coroutines.CoroutineScope

// Reports the ad click for the given value.
internal class BannerAdFitBizBoardViewOnApiReportAdClickClosure1x1(
    private val view: BannerAdFitBizBoardView,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast throws ClassCastException for any other use-case implementation.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (view.adReportUseCase as AdReportUseCaseImpl).getOpen(value)
    }
}
