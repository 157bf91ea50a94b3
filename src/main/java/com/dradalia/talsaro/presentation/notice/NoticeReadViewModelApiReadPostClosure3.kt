/*
 * Handles a failed post read by ending the loading state first. A 404 becomes a non-existing-post
 * error dialog that returns true, and every other code is passed on.
 */
package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.network.retrofit.ApiFailure
import com.dradalia.talsaro.StringResourceIds

internal class NoticeReadViewModelApiReadPostClosure3(
    private val viewModel: NoticeReadViewModel,
) : suspend (ApiFailure) -> Boolean {
    override suspend fun invoke(failure: ApiFailure): Boolean {
        viewModel.onLoadingFinished()
        return if (failure.code == 404) {
            viewModel.showErrorDialog(
                StringResourceIds.non_existing_post,
                303
            )
            true
        } else {
            // For any other code, such as 500, this handler returns whatever onReadFail returns.
            viewModel.onReadFail(failure.code)
        }
    }
}
