/*
 * After a comment is written, clears the input box, resets comment paging to page 1 and reloads
 * the comment list, then may show the work-time dialog and marks the notice as changed.
 */
package com.dradalia.talsaro.notice

import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class CommentWriteSuccessHandler (
    private val apiResult: ApiResult<*>,
    private val activity: NoticeNormalReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        activity.binding.layoutComment.edtComment.setText("")
        activity.resetCommentPage(1)
        activity.apiCommentList(true)
        activity.showDialogWorkTimeIfNecessary()
        activity.setChanged(true)
    }
}
