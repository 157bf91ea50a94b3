/*
 * After a comment is posted, this resets paging to page 1, clears the input box and reloads the
 * list as a refresh. It may then show the work-time dialog and marks the activity as changed.
 */
package com.dradalia.talsaro.album

import api.ApiResult
import com.dradalia.talsaro.network.model.CommentModel
import kotlinx.coroutines.CoroutineScope
import logging.LogFacade

class CommentWriteSuccessHandler(
    private val result: ApiResult<*>,
    private val activity: AlbumNormalReadActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val body = (result as ApiResult.Success<*>).body as CommentModel?
        body?.let {
            LogFacade.i(activity.TAG, "[Success] CommentModel Success=${it.authorName}")
        }
        // These steps run even when the body is null; only the log line needs it.
        activity.setCommentPage(1)
        activity.binding.layoutComment.edtComment.setText("")
        activity.apiCommentList(true)
        activity.showDialogWorkTimeIfNecessary()
        activity.setChanged(true)
    }
}
