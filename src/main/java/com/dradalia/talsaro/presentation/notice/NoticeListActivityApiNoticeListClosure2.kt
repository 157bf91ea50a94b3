/*
 * Fetches the notices in one folder for the current center and routes the result to the activity.
 * A success is cast to ApiSuccess<NoticeList> and passed to apiNoticeListOnApiSuccess, and any
 * failure goes to apiNoticeListOnApiFailure.
 */
package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.model.notice.NoticeList
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import kotlinx.coroutines.CoroutineScope

/** Loads the notices assigned to a folder and hands the result back to the activity. */
class NoticeListActivityApiNoticeListClosure2(private val activity: NoticeListActivity, private val folderId: Long, private val queryMap: HashMap<String, String>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The center number is read anew on every invocation rather than stored in the closure.
        val response = activity.noticeFolderRepository.getNoticeAssignedToFolder(activity.roleInfoRepository.getCenterNo(), folderId, queryMap)
        response.suspendOnSuccess { activity.apiNoticeListOnApiSuccess(it as ApiSuccess<NoticeList>) }
            .onFailure { activity.apiNoticeListOnApiFailure(it) }
    }
}
