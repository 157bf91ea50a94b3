/*
 * When invoked, passes the stored impression value to the ad report use case's open call.
 */
package com.dradalia.talsaro.ads.views.view

internal class PopupQuestionViewSendButtonImpClosure1x1x1(
    private val view: PopupQuestionView,
    private val imp: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        view.adReportUseCase.getOpen(imp)
    }
}
