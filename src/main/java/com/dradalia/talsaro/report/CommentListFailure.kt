package com.dradalia.talsaro.report

import af.ApiException2
import af.ApiResult

class CommentListFailure(
    private val result: ApiResult,
    private val activity: ReportNormalReadActivity
) {

    @Throws(ApiException2::class)
    fun run() {
        val failure = result as ApiResult.Failure
        // Close progress first, since the throw below ends this method.
        activity.closeProgress()
        throw ApiException2(failure)
    }
}
