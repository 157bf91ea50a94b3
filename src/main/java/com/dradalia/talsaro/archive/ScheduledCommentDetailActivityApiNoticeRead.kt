/*
 * Reads the notice for the scheduled comment's post and passes it to updateNoticeUI, closing the
 * progress indicator on both the success path and the failure path.
 */
package com.dradalia.talsaro.archive

import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess

internal suspend fun ScheduledCommentDetailActivity.loadNotice() {
    // A comment without a post id is read with -1
    val response = scheduledCommentUseCase.readNotice(mCommentModel.post_id ?: -1L)
    response.onSuccess { success ->
        closeProgress()
        // The body is cast to NoticeModel, so a body of any other type throws here.
        success.body?.let { body ->
            updateNoticeUI(body as NoticeModel)
        }
    }.onFailure {
        closeProgress()
        // A failed read passes null so the notice UI is updated either way.
        updateNoticeUI(null)
        true
    }
}
