/*
 * Handles one successful page of the notice parent fetch. It keeps the entries with at least one
 * enrollment in the shared list, then either asks the use case for the next page or reports
 * completion. A missing body reports false with the entries collected so far.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.notice.NoticeParentList
import com.talsaro.data.model.notice.NoticeParentModel
import com.talsaro.data.network.retrofit.ApiSuccess

internal class GetNoticeParentListAllUseCaseImplProceedNoticeParentListClosure2(
    private val useCase: GetNoticeParentListAllUseCaseImpl,
    private val noticeParentModels: ArrayList<NoticeParentModel>,
    private val id: Long,
    private val page: Int,
    private val pageSize: Int,
    private val completed: suspend (Boolean, ArrayList<NoticeParentModel>) -> Unit,
) : suspend (ApiSuccess<*>) -> Unit {

    override suspend fun invoke(response: ApiSuccess<*>) {
        (response.body as NoticeParentList?)?.let {
            // 초기 페이지 일 때 리스트 초기화
            if (it.previous < 1) {
                noticeParentModels.clear()
            }

            noticeParentModels.addAll(it.results.filter { model -> model.enrollments.isNotEmpty() })

            // The same list is passed on, so each page appends to the earlier ones.
            if (it.next > 1) {
                useCase.proceedNoticeParentList(
                    noticeParentModels,
                    id,
                    page + 1,
                    pageSize,
                    completed
                )
            } else {
                completed(true, noticeParentModels)
            }
        } ?: completed(false, noticeParentModels)
    }
}
