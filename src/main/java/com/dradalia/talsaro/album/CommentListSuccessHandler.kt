/*
 * Merges a successful comment-list page into the activity's stored list and copies its count into
 * the album and its next cursor into the activity. It then sorts, redraws, and hides the progress
 * and swipe indicators. A null body changes nothing, so the progress stays open.
 */
package com.dradalia.talsaro.album

import api.ApiResult
import com.dradalia.talsaro.network.model.CommentListResponse
import comparator.CommentComparator
import java.util.Collections
import kotlinx.coroutines.CoroutineScope

/**
 * API 성공 처리 함수 (List<CommentModel> 전용)
 */
class CommentListSuccessHandler(
    private val result: ApiResult<*>,
    private val activity: AlbumNormalReadActivity,
    private val isRefresh: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val body = (result as ApiResult.Success<*>).body as CommentListResponse?
        if (body != null) {
            // Scrolling to the bottom is asked for only on a later page that was not loaded by
            // pull-to-refresh.
            val shouldScrollToBottom = body.previous >= 1 && !activity.binding.SwipeRefresh.isRefreshing
            // A previous value below 1 starts a fresh list; otherwise the existing list must
            // already be set, or the !! throws.
            val commentList = if (body.previous < 1) CommentListResponse() else activity.commentList()!!
            commentList.count = body.count
            commentList.next = body.next
            commentList.results.addAll(0, body.results)
            activity.setCommentList(commentList)
            activity.album()?.let {
                val model = activity.commentList()!!
                it.num_comments = model.count
            }
            val model = activity.commentList()!!
            activity.setNextCursor(model.next)
            Collections.sort(activity.commentList()!!.results, CommentComparator())
            activity.refreshComments(isRefresh, shouldScrollToBottom)
            activity.closeProgress()
            activity.binding.SwipeRefresh.setRefreshing(false)
        }
    }
}
