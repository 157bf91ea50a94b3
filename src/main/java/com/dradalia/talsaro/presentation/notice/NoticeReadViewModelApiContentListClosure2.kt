package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.model.notice.NoticeList
import com.talsaro.data.network.retrofit.ApiSuccess

internal class NoticeReadViewModelApiContentListClosure2(
    private val viewModel: NoticeReadViewModel,
) : suspend (ApiSuccess<*>) -> Unit {
    /**
     * A null body skips the update entirely; a non-null body of another type throws
     * ClassCastException here.
     */
    override suspend fun invoke(response: ApiSuccess<*>) {
        (response.body as NoticeList?)?.let { viewModel.readContentListSuccess(it) }
    }
}
