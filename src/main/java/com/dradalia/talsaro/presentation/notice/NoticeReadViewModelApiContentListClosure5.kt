/*
 * Handles a failed notice-list call by logging a verbose message under the view model's tag and
 * returning true.
 */
package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.network.retrofit.ApiFailure
import logging.LazyLogFacade

internal class NoticeReadViewModelApiContentListClosure5(
    private val viewModel: NoticeReadViewModel,
) : suspend (ApiFailure) -> Boolean {
    override suspend fun invoke(failure: ApiFailure): Boolean {
        LazyLogFacade.v(viewModel.TAG) { "API_NOTICE_LIST - onFailure" }
        // Every failure returns true, whatever its code or contents.
        return true
    }
}
