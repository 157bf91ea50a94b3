package com.dradalia.talsaro.presentation.openboard

import com.talsaro.data.network.retrofit.ApiFailure

/** Failure handler of the read post request: ends loading and forwards the error code. */
internal class OpenBoardReadViewModelApiReadPostClosure3(
    private val viewModel: OpenBoardReadViewModel
) : suspend (ApiFailure) -> Boolean {

    /**
     * Loading ends before onReadFail runs, and its result is returned as this handler's handled
     * flag.
     */
    override suspend fun invoke(failure: ApiFailure): Boolean {
        viewModel.onLoadingFinished()
        return viewModel.onReadFail(failure.code)
    }
}
