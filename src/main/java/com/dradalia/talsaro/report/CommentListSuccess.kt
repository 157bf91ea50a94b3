/*
 * Merges a loaded page of comments into the activity's comment list, updates the report's comment
 * count and next-page cursor, re-sorts, and redraws the list. A null body skips all of this and
 * only closes progress.
 */
package com.dradalia.talsaro.report

import api.ApiResult
import com.dradalia.talsaro.network.model.CommentListResponse
import zi.CommentOrderComparator
import java.util.Collections

class CommentListSuccess(
    private val result: ApiResult<*>,
    private val activity: ReportNormalReadActivity,
    private val reset: Boolean
) {

    fun run() {
        val response = (result as ApiResult.Success).body as CommentListResponse?

        if (response != null) {

            // first page starts a fresh list; a pull-to-refresh also skips invalidation
            var invalidate = true
            // A previous value below 1 marks the first page, so the held list is replaced by an
            // empty one.
            if(response.previous < 1){
                invalidate = false
                activity.setCommentList(CommentListResponse())
            }else{
                if (activity.binding.SwipeRefresh.isRefreshing) invalidate = false
            }

            activity.commentList()?.let {
                it.count = response.count
            }

            activity.reportModel()?.let {
                it.num_comments = activity.commentList()?.count
            }

            activity.commentList()?.let {
                // New comments go in at the front, but the sort below sets the final order.
                it.results?.addAll(0, response.results)
            }

            activity.commentList()?.let {
                it.next = response.next
            }
            // Throws NullPointerException if the activity holds no comment list at this point.
            activity.setNextPage(activity.commentList()!!.next)

            Collections.sort(activity.commentList()!!.results, CommentOrderComparator())
            activity.updateCommentList(reset, invalidate)
            activity.binding.SwipeRefresh.isRefreshing = false
        }

        activity.closeProgress()
    }
}
