/*
 * Fetches one page of approved children for a center, optionally narrowed to one class, with each
 * child's temperature data included. The method builds a query map from its arguments and the
 * stored page number, calls the repository, and hands the result to two PagedResponseHandler
 * instances, one for success and one for failure. currentPage keeps its value between calls, and
 * clear resets it to the first page.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.ChildService

class ChildListUseCaseImpl(
    private val childRepository: ChildService,
) : ChildListUseCase {

    companion object {
        /**
         * Every request asks for 10 items, sent as the page_size string "10".
         */
        private const val ITEMS_IN_PAGE = 10
        private const val FIRST_PAGE_NO = 1

        private const val CHILD_LIST_QUERY_PAGE_SIZE = "page_size"
        private const val CHILD_LIST_QUERY_PAGE_POSITION = "page"
        private const val CHILD_LIST_QUERY_IS_APPROVED = "is_approved"
        private const val CHILD_LIST_QUERY_TARGET_DATE = "target_date"
        private const val CHILD_LIST_QUERY_TARGET_COUNT = "temp_count"
        private const val CHILD_LIST_QUERY_ATTACH_INCLUDE = "include"
        private const val CHILD_LIST_QUERY_ATTACH_TEMPERATURE = "{temperature}"
        private const val CHILD_LIST_QUERY_CLS_ID = "cls"
        private const val CHILD_LIST_QUERY_APPROVED = "true"
    }

    /**
     * Sent as the page query value. In this file only clear writes to it.
     */
    internal var currentPage = FIRST_PAGE_NO // 1

    override fun clear() {
        currentPage = FIRST_PAGE_NO
    }

    override suspend fun getChildList(
        centerId: Long,
        classId: Long,
        targetDate: String?,
        tempCount: Int?,
        onSuccess: ((List<ChildModel>) -> Unit)?,
        onFailure: ((code: Int, message: String) -> Unit)?
    ) {
        // A class id of 0 is rejected before any request is made, and onFailure, if given, gets
        // code -1. A class id of -1 is a separate case, handled below.
        if (classId == 0L) { // Invalid class id
            onFailure?.invoke(-1, "child list request is failed because of invalid class id...")
            return
        }

        // targetDate may be null, so the map's values are String?. For example, class 5 on page 1
        // gives page_size=10, page=1, is_approved=true, include={temperature}, and then cls=5.
        val params = hashMapOf(
            CHILD_LIST_QUERY_PAGE_SIZE to ITEMS_IN_PAGE.toString(),
            CHILD_LIST_QUERY_PAGE_POSITION to "$currentPage",
            CHILD_LIST_QUERY_IS_APPROVED to CHILD_LIST_QUERY_APPROVED,
            CHILD_LIST_QUERY_TARGET_DATE to targetDate,
            CHILD_LIST_QUERY_ATTACH_INCLUDE to CHILD_LIST_QUERY_ATTACH_TEMPERATURE
        )

        // -1 requests the children of every class in the center
        if (classId != -1L) {
            params[CHILD_LIST_QUERY_CLS_ID] = classId.toString()
        }

        // temp_count is added only when tempCount is non-null.
        tempCount?.let { params[CHILD_LIST_QUERY_TARGET_COUNT] = tempCount.toString() }

        childRepository.getChildListInCenter(centerId, params).let {
            // Both handlers receive this use case. The last argument is 0 for the success path and
            // 1 for the failure path.
            it.onSuccess(PagedResponseHandler(this, onSuccess, 0))
                .onFailure(PagedResponseHandler(this, onFailure, 1))
        }
    }
}
