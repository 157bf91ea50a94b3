package com.dradalia.talsaro.presentation.openboard

import com.talsaro.data.network.retrofit.ApiResponse2

import com.talsaro.data.network.retrofit.ApiFailure

/** Failure handler of the read post request: ends loading and forwards the error code. */
internal class OpenBoardReadViewModelApiReadPostClosure3(
    private val viewModel: OpenBoardReadViewModel
) : suspend (ApiResponse2) -> Boolean {

    /**
     * Loading ends before onReadFail runs, and its result is returned as this handler's handled
     * flag.
     */
    override suspend fun invoke(result: ApiResponse2): Boolean {
        val failure = result as ApiFailure
        viewModel.onLoadingFinished()
        return viewModel.onReadFail(failure.code)
    }
}
