package com.dradalia.talsaro.presentation.returnhome

import com.talsaro.data.network.retrofit.ApiFailure
import logging.LazyLogFacade

/**
 * Failure handler for the list request; it does not touch view-model state.
 */
internal class ReturnHomeReadViewModelApiContentListClosure4(
    private val viewModel: ReturnHomeReadViewModel,
) : suspend (ApiFailure) -> Boolean {

    /**
     * Every failure only logs and returns true.
     */
    override suspend fun invoke(failure: ApiFailure): Boolean {
        LazyLogFacade.v(viewModel.TAG) { "API_RETURNHOME_LIST - onFailure" }
        return true
    }
}
