/*
 * Lets the view model's info load be passed as a suspending CoroutineScope block; the scope
 * argument itself is not used.
 */
package com.dradalia.talsaro.rollbook.qr

import kotlinx.coroutines.CoroutineScope

/**
 * Loads all info and handles the resulting status.
 */
internal class RollbookMainViewModelInitializeDataClosure3(
    private val viewModel: RollbookMainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The callback passes the status to handleAllInfoStatus, which updates the feature flag
        // for any status and fetches child-care children only on 200.
        viewModel.loginUseCase.getAllInfo(true, false, false) { status ->
            viewModel.handleAllInfoStatus(status)
        }
    }
}
