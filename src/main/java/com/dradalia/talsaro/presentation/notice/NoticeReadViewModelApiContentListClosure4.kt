/*
 * Takes a notice-list response, casts it to a success and hands a non-null NoticeList body to
 * readContentListSuccess; a null body is ignored.
 */
package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.network.retrofit.ApiResponse2

import com.talsaro.data.model.notice.NoticeList
import com.talsaro.data.network.retrofit.ApiSuccess

internal class NoticeReadViewModelApiContentListClosure4(
    private val viewModel: NoticeReadViewModel,
) : suspend (ApiResponse2) -> Unit {
    override suspend fun invoke(result: ApiResponse2) {
        // Passing anything other than ApiSuccess makes this cast throw.
        val response = result as ApiSuccess<*>
        (response.body as NoticeList?)?.let { viewModel.readContentListSuccess(it) }
    }
}
