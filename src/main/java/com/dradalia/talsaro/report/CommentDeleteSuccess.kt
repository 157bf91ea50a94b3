/*
 * Handles a successful comment delete by logging it and reloading the comment list from the first
 * page.
 */
package com.dradalia.talsaro.report

import api.ApiResult
import logging.LogFacade

class CommentDeleteSuccess(
    private val result: ApiResult<*>,
    private val activity: ReportNormalReadActivity
) {

    fun run() {
        val success = result as ApiResult.Success
        LogFacade.i(activity.TAG, "[Success] report_comment_delete Success=" + success.raw.message())
        if (success.code == 204) {
            LogFacade.i(activity.TAG, "success comment delete")
        }
        // The reload runs whatever the status code; 204 only adds a log line.
        activity.setPage(1)
        activity.apiCommentList(false)
        activity.setChanged(true)
    }
}
