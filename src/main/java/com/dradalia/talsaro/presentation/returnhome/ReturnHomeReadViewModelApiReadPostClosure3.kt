/*
 * Failure handler for the read call: ends loading first, then picks a reaction from the failure
 * code and returns a Boolean to the caller.
 */
package com.dradalia.talsaro.presentation.returnhome

import com.talsaro.data.network.retrofit.ApiResponse2

import com.talsaro.data.network.retrofit.ApiFailure
import com.dradalia.talsaro.StringResourceIds

internal class ReturnHomeReadViewModelApiReadPostClosure3(
    private val viewModel: ReturnHomeReadViewModel,
) : suspend (ApiResponse2) -> Boolean {

    override suspend fun invoke(result: ApiResponse2): Boolean {
        val failure = result as ApiFailure
        viewModel.onLoadingFinished()

        // A 404 shows the deleted-item dialog with 301 and returns true. Any other code refreshes
        // confirm visibility and returns onReadFail's answer.
        return if (404 == failure.code) {
            viewModel.showErrorDialog(StringResourceIds.deleted_notice_item, 301)
            true
        } else {
            viewModel.updateConfirmVisible()
            viewModel.onReadFail( failure.code )
        }
    }
}
