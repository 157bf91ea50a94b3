/*
 * Handles a failed comment delete: logs, closes progress, then rethrows the failure as
 * ApiException2.
 */
package com.dradalia.talsaro.report

import api.ApiException2
import api.ApiResult
import logging.LogFacade

class CommentDeleteFailure(
    private val result: ApiResult<*>,
    private val activity: ReportNormalReadActivity
) {

    @Throws(ApiException2::class)
    fun run() {
        val failure = result as ApiResult.Failure
        // Failures other than ErrorFailure log the literal text null here.
        LogFacade.i(activity.TAG, "[fail] report_comment_delete Error=" + (failure as? ApiResult.Failure.ErrorFailure)?.message)
        activity.closeProgress()
        throw ApiException2(failure)
    }
}
