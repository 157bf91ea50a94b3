/*
 * Suspend callback that reports an ad open by passing the captured URL to getOpen on the native
 * view's report use case.
 */
package com.dradalia.talsaro.ads.views.view

import com.dradalia.talsaro.data.usecase.AdReportUseCaseImpl
import kotlinx.coroutines.CoroutineScope

internal class PopupFullContentsAdfitNativeViewOnApiReportAdClickClosure1x1(
    private val adfitNativeView: PopupFullContentsAdfitNativeView,
    private val adUrl: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (adfitNativeView.adReportUseCase as AdReportUseCaseImpl).getOpen(adUrl)
    }
}
