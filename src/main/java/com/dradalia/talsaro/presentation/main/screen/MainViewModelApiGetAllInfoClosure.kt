package com.dradalia.talsaro.presentation.main.screen

import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade

/**
 * Coroutine body of apiGetAllInfo(): reloads all information while showing the loading state.
 */
class MainViewModelApiGetAllInfoClosure(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loading starts before the reload and completes with true after updateAllInfo returns, so
        // the indicator brackets the whole reload.
        viewModel.loadingStart(101)
        LazyLogFacade.debug(viewModel.TAG) { "[main] apiGetinfo" }
        viewModel.updateAllInfo()
        viewModel.loadingCompleted(true)
    }
}
