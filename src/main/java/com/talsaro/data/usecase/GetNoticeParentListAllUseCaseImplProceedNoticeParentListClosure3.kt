/*
 * Handles a failed page request by reporting false with the entries gathered from earlier pages,
 * then returns false to the failure handler.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.notice.NoticeParentModel
import com.talsaro.data.network.retrofit.ApiFailure

internal class GetNoticeParentListAllUseCaseImplProceedNoticeParentListClosure3(
    private val completed: suspend (Boolean, ArrayList<NoticeParentModel>) -> Unit,
    private val noticeParentModels: ArrayList<NoticeParentModel>,
) : suspend (ApiFailure) -> Boolean {

    override suspend fun invoke(response: ApiFailure): Boolean {
        completed(false, noticeParentModels)
        return false
    }
}
