/*
 * Applies an edited comment returned by the server to the matching entries in the activity's
 * comment list, then redraws the list without invalidation and may show the work-time dialog.
 */
package com.dradalia.talsaro.report

import api.ApiResult
import com.dradalia.talsaro.network.model.CommentModel
import logging.LogFacade

class CommentModifySuccess(
    private val result: ApiResult<*>,
    private val activity: ReportNormalReadActivity
) {

    fun run() {
        // A null body leaves the list untouched; progress is still closed.
        val response = (result as ApiResult.Success).body as CommentModel?

        if (response != null) {
            LogFacade.i(activity.TAG, "[Success] CommentModel Success=" + response.authorName)

            if (activity.commentList() != null) {
                val commentModels: ArrayList<CommentModel>

                if (activity.commentList()!!.results != null) {
                    commentModels = ArrayList()

                    // Matches are gathered first and edited afterwards; every entry sharing the id
                    // gets the new content.
                    for (commentModel in activity.commentList()!!.results!!) {
                        if (commentModel.id == response.id)
                            commentModels.add(commentModel)
                    }

                    for (commentModel in commentModels) {
                        commentModel.content = response.content
                    }
                }
            }
            activity.updateCommentList(did = false, invalidate = false)
            activity.showDialogWorkTimeIfNecessary()
        }

        activity.closeProgress()

    }
}
