/*
 * Suspend closure that asks the activity's view model to request the main popup.
 */
package com.dradalia.talsaro.presentation.main.screen

import kotlinx.coroutines.CoroutineScope

internal class MainActivityRequestMainPopupClosure(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The analytics request is logged only when requestMainPopup returns true.
        if (activity.viewModel.requestMainPopup()) {
            activity.analyticsApiLoggerMain.onRequest()
        }
    }
}
