/*
 * Each API branch only launches its closure on apiCoroutineScope and returns Unit at once, so
 * invoke never waits for the request. Actions 2 and 3 launch the same cancel closure. Any
 * unmatched index, including 4 to 20, fires the same FinishResultCode(310) as 22.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.network.retrofit.ApiFailure
import kotlinx.coroutines.launch

/**
 * Maps action indices to view model API launches (0-3), the 404 handler of a scheduled create
 * (21) and the finishing confirmations (22 and beyond). The launched closures handle their own
 * results.
 */
internal class ReadViewPagerViewModelAction(
    private val viewModel: ReadViewPagerBaseViewModel,
    private val action: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?) = when (action) {
        0 -> {
            viewModel.apiCoroutineScope.launch(block = ReadViewPagerBaseViewModelApiMoveScheduledToDraftClosure(viewModel))
            Unit
        }
        1 -> {
            viewModel.apiCoroutineScope.launch(block = ReadViewPagerBaseViewModelApiDeleteScheduleClosure(viewModel))
            Unit
        }
        2 -> {
            viewModel.apiCoroutineScope.launch(block = ReadViewPagerBaseViewModelApiCancelScheduleClosure(viewModel))
            Unit
        }
        3 -> {
            viewModel.apiCoroutineScope.launch(block = ReadViewPagerBaseViewModelApiCancelScheduleClosure(viewModel))
            Unit
        }
        21 -> (p1 as ApiFailure).run {
            // True marks a 404 as handled once the already-deleted dialog is shown. Any other code
            // returns false, which leaves the failure to the caller.
            if (code == 404) {
                viewModel.showAlreadyDeletedArticleDialog()
                true
            } else false
        }
        22 -> {
            viewModel.fireEvent(FinishResultCode(310))
            Unit
        }
        else -> {
            viewModel.fireEvent(FinishResultCode(310))
            Unit
        }
    }
}
