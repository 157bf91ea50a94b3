package com.dradalia.talsaro.album

import api.ApiResult
import logging.LogFacade as Logger2

internal class CommentDeleteSuccessHandler(
    private val result: ApiResult<*>,
    private val activity: AlbumNormalReadActivity
) {
    fun invoke() {
        result as ApiResult.Success
        Logger2.i(activity.TAG, "[Success] album_comment_delete Success=${result.raw.message()}")
        when (result.code) {
            204 -> Logger2.i(activity.TAG, "success comment delete")
        }
        // Any success code, not just 204, adjusts the count and reloads the list.
        activity.adjustCommentCount(1)
        activity.apiCommentList(false)
        activity.setChanged(true)
    }
}
