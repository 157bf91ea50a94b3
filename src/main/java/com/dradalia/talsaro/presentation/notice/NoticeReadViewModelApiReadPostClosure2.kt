package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.network.retrofit.ApiResponse2

import com.talsaro.data.model.BoardModel
import com.talsaro.data.network.retrofit.ApiSuccess

internal class NoticeReadViewModelApiReadPostClosure2(
    private val viewModel: NoticeReadViewModel,
) : suspend (ApiResponse2) -> Unit {
    override suspend fun invoke(result: ApiResponse2) {
        val response = result as ApiSuccess<*>
        // A null body is passed through, so onReadSuccess must accept null.
        val notice = response.body as BoardModel?
        viewModel.onReadSuccess(notice)
    }
}
