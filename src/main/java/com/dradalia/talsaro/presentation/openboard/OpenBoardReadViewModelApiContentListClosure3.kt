package com.dradalia.talsaro.presentation.openboard

import com.talsaro.data.network.retrofit.ApiResponse2

import com.talsaro.data.network.retrofit.ApiFailure
import logging.LazyLogFacade

/** Failure handler of the open board list request: logs the failure and reports it as handled. */
internal class OpenBoardReadViewModelApiContentListClosure3(
    private val viewModel: OpenBoardReadViewModel
) : suspend (ApiResponse2) -> Boolean {

    /**
     * The list failure is only logged, with no loading or error state changed here, and always
     * returns true so the failure counts as handled.
     */
    override suspend fun invoke(result: ApiResponse2): Boolean {
        val failure = result as ApiFailure
        LazyLogFacade.v(viewModel.TAG) { "API_OPEN_BOARD_LIST - onFailure" }
        return true
    }
}
