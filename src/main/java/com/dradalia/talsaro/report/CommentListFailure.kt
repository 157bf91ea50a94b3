/*
 * Handles a failed comment-list load by closing progress before rethrowing the failure as
 * ApiException2.
 */
package com.dradalia.talsaro.report

import api.ApiException2
import api.ApiResult

class CommentListFailure(
    private val result: ApiResult<*>,
    private val activity: ReportNormalReadActivity
) {

    @Throws(ApiException2::class)
    fun run() {
        val failure = result as ApiResult.Failure
        activity.closeProgress()
        throw ApiException2(failure)
    }
}
