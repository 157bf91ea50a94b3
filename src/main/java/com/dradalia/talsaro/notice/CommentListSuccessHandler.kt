/*
 * Merges a fetched page of comments into the activity's list and redraws it. A page whose previous
 * is below 1 replaces the list. Any later page is put in front of the comments already loaded. The
 * merged total becomes the notice's comment count, and the next cursor is passed on. All results
 * are then sorted with CommentComparator.
 */
package com.dradalia.talsaro.notice

import api.ApiResult
import com.dradalia.talsaro.network.model.CommentListResponse
import comparator.CommentComparator
import kotlinx.coroutines.CoroutineScope
import java.util.Collections

class CommentListSuccessHandler(
    private val result: ApiResult<*>,
    private val activity: NoticeNormalReadActivity,
    private val refresh: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val success = result as ApiResult.Success
        val body = success.body as CommentListResponse? ?: return
        val scrollToBottom: Boolean

        // No previous page: start over with an empty list
        if (body.previous < 1) {
            scrollToBottom = false
            activity.setCommentList(CommentListResponse())
        } else {
            // For example, an older page loaded without pull-to-refresh sets scrollToBottom to
            // true. During a refresh it is false.
            scrollToBottom = !activity.binding.SwipeRefresh.isRefreshing
        }

        activity.getCommentList()?.count = body.count
        activity.getNotice()?.num_comments = activity.getCommentList()?.count
        // Inserting at index 0 puts the new page ahead of the loaded comments before the sort
        // reorders them all.
        activity.getCommentList()?.results?.addAll(0, body.results)
        activity.getCommentList()?.next = body.next
        activity.updateNextCursor(activity.getCommentList()!!.next)

        val checkedList = activity.getCommentList()!!.results
        Collections.sort(checkedList, CommentComparator())

        activity.updateCommentList(refresh, scrollToBottom)
        activity.closeProgress()
        // The spinner is cleared only after scrollToBottom has read isRefreshing.
        if (activity.binding.SwipeRefresh.isRefreshing) {
            activity.binding.SwipeRefresh.isRefreshing = false
        }
    }
}
