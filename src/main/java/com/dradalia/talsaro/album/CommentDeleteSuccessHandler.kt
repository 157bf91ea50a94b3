/*
 * Handles a successful comment delete: logs it, passes 1 to adjustCommentCount, reloads the
 * comment list with a false flag and marks the activity as changed.
 */
package com.dradalia.talsaro.album

import api.ApiResult
import logging.LogFacade

internal class CommentDeleteSuccessHandler(
    private val result: ApiResult<*>,
    private val activity: AlbumNormalReadActivity
) {
    fun invoke() {
        result as ApiResult.Success
        LogFacade.i(activity.TAG, "[Success] album_comment_delete Success=${result.raw.message()}")
        // Only 204 adds a log line, and any other success code still refreshes.
        when (result.code) {
            204 -> LogFacade.i(activity.TAG, "success comment delete")
        }
        activity.adjustCommentCount(1)
        activity.apiCommentList(false)
        activity.setChanged(true)
    }
}
