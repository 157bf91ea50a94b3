package com.dradalia.talsaro.presentation.medication

import com.talsaro.data.network.retrofit.ApiResponse2

import com.talsaro.data.network.retrofit.ApiFailure

// Ends loading and lets the view model handle the failure code.
internal class MedicationReadViewModelApiReadPostClosure3(
    private val viewModel: MedicationReadViewModel
) : suspend (ApiResponse2) -> Boolean {

    override suspend fun invoke(result: ApiResponse2): Boolean {
        val failure = result as ApiFailure
        // Loading ends before the failure is handled, so the indicator stops whatever onReadFail
        // returns.
        viewModel.onLoadingFinished()

        // The Boolean from onReadFail is passed back unchanged as this handler's result.
        return viewModel.onReadFail(failure.code)
    }
}
