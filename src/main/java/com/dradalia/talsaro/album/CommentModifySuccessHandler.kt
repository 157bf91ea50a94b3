/*
 * Writes an edited comment returned by the server into the activity's stored list, then redraws
 * without scrolling, hides the progress and may show the work-time dialog. A null body skips all
 * of this.
 */
package com.dradalia.talsaro.album

import api.ApiResult
import com.dradalia.talsaro.network.model.CommentModel
import kotlinx.coroutines.CoroutineScope

/**
 * API 성공 처리 함수 (CommentModel 전용)
 */
class CommentModifySuccessHandler(
    private val result: ApiResult<*>,
    private val activity: AlbumNormalReadActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val body = (result as ApiResult.Success<*>).body as CommentModel?
        if (body != null) {
            activity.commentList()?.let {
                // Each stored comment with a matching id gets the new content; if none match,
                // nothing changes.
                it.results?.let { results ->
                    results.filter { comment -> comment.id == body.id }.forEach { comment ->
                        comment.content = body.content
                    }
                }
            }
            activity.refreshComments(false, false)
            activity.closeProgress()
            activity.showDialogWorkTimeIfNecessary()
        }
    }
}
