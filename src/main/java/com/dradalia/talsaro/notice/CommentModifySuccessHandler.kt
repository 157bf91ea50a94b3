/*
 * Applies a successful comment edit locally. The returned content is copied onto every loaded
 * comment with the same id. The list is then redrawn without refresh or scroll, progress is
 * hidden, and showDialogWorkTimeIfNecessary is called.
 */
package com.dradalia.talsaro.notice

import api.ApiResult
import com.dradalia.talsaro.network.model.CommentModel
import kotlinx.coroutines.CoroutineScope
import log.Logger

class CommentModifySuccessHandler(
    private val result: ApiResult<*>,
    private val activity: NoticeNormalReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val success = result as ApiResult.Success
        val body = success.body as CommentModel? ?: return
        Logger.i(activity.TAG, "[Success] CommentModel Success=" + body.authorName)
        activity.getCommentList()?.results?.let { comments ->
            val matchedComments = ArrayList<CommentModel>()
            for (comment in comments) {
                if (comment.id == body.id) {
                    matchedComments.add(comment)
                }
            }
            for (comment in matchedComments) {
                comment.content = body.content
            }
        }
        // This redraw runs even when the list is null or no id matched.
        activity.updateCommentList(false, false)
        activity.closeProgress()
        activity.showDialogWorkTimeIfNecessary()
    }
}
