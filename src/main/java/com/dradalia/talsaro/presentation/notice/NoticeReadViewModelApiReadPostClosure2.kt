package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.model.BoardModel
import com.talsaro.data.network.retrofit.ApiSuccess

internal class NoticeReadViewModelApiReadPostClosure2(
    private val viewModel: NoticeReadViewModel,
) : suspend (ApiSuccess<*>) -> Unit {
    override suspend fun invoke(response: ApiSuccess<*>) {
        // A null body is passed through, so onReadSuccess must accept null.
        val notice = response.body as BoardModel?
        viewModel.onReadSuccess(notice)
    }
}
