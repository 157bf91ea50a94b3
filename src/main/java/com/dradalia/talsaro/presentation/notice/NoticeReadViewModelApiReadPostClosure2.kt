package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.network.retrofit.ApiResponse2

import com.talsaro.data.model.BoardModel
import com.talsaro.data.network.retrofit.ApiSuccess

internal class NoticeReadViewModelApiReadPostClosure2(
    private val viewModel: NoticeReadViewModel,
) : suspend (ApiResponse2) -> Unit {
    override suspend fun invoke(result: ApiResponse2) {
        val response = result as ApiSuccess<*>
        // A successful response with no body leaves the page as it is.
        val notice = response.body as BoardModel?
        if (notice != null) viewModel.onReadSuccess(notice)
    }
}
