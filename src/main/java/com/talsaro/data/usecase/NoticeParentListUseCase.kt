/*
 * Loads one page of parent notices for an id; the suspending callback gets a flag and the list.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.notice.NoticeParentModel

interface NoticeParentListUseCase {
    suspend operator fun invoke(
        id: Long,
        page: Int,
        pageSize: Int,
        callback: suspend (Boolean, ArrayList<NoticeParentModel>) -> Unit
    )
}
