package com.dradalia.talsaro.presentation.medication

import com.talsaro.data.network.retrofit.ApiFailure

// Ends loading and lets the view model handle the failure code.
internal class MedicationReadViewModelApiReadPostClosure3(
    private val viewModel: MedicationReadViewModel
) : suspend (ApiFailure) -> Boolean {

    override suspend fun invoke(failure: ApiFailure): Boolean {
        // Loading ends before the failure is handled, so the indicator stops whatever onReadFail
        // returns.
        viewModel.onLoadingFinished()

        // The Boolean from onReadFail is passed back unchanged as this handler's result.
        return viewModel.onReadFail(failure.code)
    }
}
