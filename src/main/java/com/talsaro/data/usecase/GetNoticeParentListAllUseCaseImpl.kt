/*
 * Fetches one page of notice read-parent records for an id through the repository and reports them
 * to a suspend callback as a success flag plus a list. invoke seeds an empty list and delegates to
 * proceedNoticeParentList. That method casts the repository to NoticeRepositoryImpl and hands the
 * outcome to closure objects, which receive the list, the paging arguments and the callback.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.notice.NoticeParentModel
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.NoticeRepository
import com.talsaro.data.repository.NoticeRepositoryImpl

class GetNoticeParentListAllUseCaseImpl(private val noticeRepository: NoticeRepository) :
    NoticeParentListUseCase {
    override suspend operator fun invoke(
        id: Long,
        page: Int,
        pageSize: Int,
        callback: suspend (Boolean, ArrayList<NoticeParentModel>) -> Unit
    ) {
        // Each invocation starts from a fresh empty list, so no results from earlier calls carry
        // over.
        proceedNoticeParentList(arrayListOf(), id, page, pageSize, callback)
    }

    /**
     * The cast throws ClassCastException for any other NoticeRepository implementation; the same
     * tempList instance reaches both the success and failure handlers.
     */
    suspend fun proceedNoticeParentList(
        tempList: ArrayList<NoticeParentModel>,
        id: Long,
        page: Int,
        pageSize: Int,
        callback: suspend (Boolean, ArrayList<NoticeParentModel>) -> Unit
    ) {

        (noticeRepository as NoticeRepositoryImpl).getNoticeReadParents(id, page, pageSize).suspendOnSuccess(
            GetNoticeParentListAllUseCaseImplProceedNoticeParentListClosure2(
                this,
                tempList,
                id,
                page,
                pageSize,
                callback
            )
        ).suspendOnFailure(
            GetNoticeParentListAllUseCaseImplProceedNoticeParentListClosure3(callback, tempList)
        )
    }
}
