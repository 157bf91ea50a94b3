/*
 * Logs the Boolean partner-list result at verbose level, then fires a UI update event.
 */
package com.dradalia.talsaro.presentation.main.screen

import logging.LazyLogFacade

/**
 * API에서 반환된 getPartnerList의 결과
 */
internal class MainViewModelUpdateForChangedRoleClosure1x1x1x1(
    private val viewModel: MainViewModel
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(result: Boolean) {
        LazyLogFacade.verbose(viewModel.TAG) { "getPartnerList result:$result" }
        // Fired for both true and false results.
        viewModel.fireEvent(UpdateUiEvent.INSTANCE)
    }
}
