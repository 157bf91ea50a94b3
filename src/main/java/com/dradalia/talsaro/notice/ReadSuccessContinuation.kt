/*
 * Binds a freshly loaded scheduled notice to the screen: it stores the archive on the activity,
 * casts its payload to a notice, binds it, then stops the refresh spinner and progress.
 */
package com.dradalia.talsaro.notice

import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.notice.NoticeModel
import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class ReadSuccessContinuation(
    private val result: ApiResult<*>,
    private val activity: NoticeScheduledReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ((result as ApiResult.Success<*>).body as ArchiveModel?)?.let {
            activity.archive = it
            val noticeModel : NoticeModel = activity.archive.archiveObject as NoticeModel
            activity.bindNotice(noticeModel)

            activity.binding.SwipeRefresh.isRefreshing = false
            activity.closeProgress()
        }
    }
}
