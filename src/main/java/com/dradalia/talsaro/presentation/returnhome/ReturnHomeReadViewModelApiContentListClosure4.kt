/*
 * Failure handler for the content-list call: casts the result to ApiFailure, logs a verbose
 * message and returns true without touching view-model state.
 */
package com.dradalia.talsaro.presentation.returnhome

import com.talsaro.data.network.retrofit.ApiResponse2

import com.talsaro.data.network.retrofit.ApiFailure
import logging.LazyLogFacade

internal class ReturnHomeReadViewModelApiContentListClosure4(
    private val viewModel: ReturnHomeReadViewModel,
) : suspend (ApiResponse2) -> Boolean {

    override suspend fun invoke(result: ApiResponse2): Boolean {
        val failure = result as ApiFailure
        LazyLogFacade.v(viewModel.TAG) { "API_RETURNHOME_LIST - onFailure" }
        return true
    }
}
