/*
 * Handles a successful comment delete by reloading comments from the first page and flagging the
 * activity as changed.
 */
package com.dradalia.talsaro.notice

import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class CommentDeleteSuccessHandler(
    private val result: ApiResult<*>,
    private val activity: NoticeNormalReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        result as ApiResult.Success
        // Resetting the page before apiCommentList makes the reload start at page 1, not the
        // current page.
        activity.setPage(1)
        activity.apiCommentList(false)
        activity.setChanged(true)
    }
}
