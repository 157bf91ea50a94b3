package com.dradalia.talsaro.presentation.openboard

import com.talsaro.data.network.retrofit.ApiFailure
import logging.LazyLogFacade

/** Failure handler of the open board list request: logs the failure and reports it as handled. */
internal class OpenBoardReadViewModelApiContentListClosure3(
    private val viewModel: OpenBoardReadViewModel
) : suspend (ApiFailure) -> Boolean {

    /**
     * The list failure is only logged, with no loading or error state changed here, and always
     * returns true so the failure counts as handled.
     */
    override suspend fun invoke(failure: ApiFailure): Boolean {
        LazyLogFacade.v(viewModel.TAG) { "API_OPEN_BOARD_LIST - onFailure" }
        return true
    }
}
