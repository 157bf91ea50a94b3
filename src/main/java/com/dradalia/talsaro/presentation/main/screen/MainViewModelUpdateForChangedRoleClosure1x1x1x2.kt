/*
 * Calls apiGlobalSetting and, inside its callback, resets dialog request status, requests dialog
 * data, fires a scheme-process event and ends loading.
 */
package com.dradalia.talsaro.presentation.main.screen

import kotlinx.coroutines.CoroutineScope

internal class MainViewModelUpdateForChangedRoleClosure1x1x1x2(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loginUseCase.apiGlobalSetting {
            viewModel.requestStatusForShowDialog.clearStatus()
            viewModel.requestShowDialogData()
            viewModel.fireEvent(SchemeProcessEvent.INSTANCE)
            // Loading completes last, after the scheme event is fired.
            viewModel.loadingCompleted(true)
        }
    }
}
