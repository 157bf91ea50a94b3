/*
 * Handles a failed comment post: closes progress, logs the error message when the failure has one,
 * and rethrows it as ApiException2.
 */
package com.dradalia.talsaro.report

import api.ApiException2
import api.ApiResult
import logging.LogFacade

class DefaultCommentWriteFailure(
    private val result: ApiResult<*>,
    private val activity: ReportNormalReadActivity
) {

    @Throws(ApiException2::class)
    fun run() {
        val failure = result as ApiResult.Failure
        activity.closeProgress()
        LogFacade.i(activity.TAG, "[fail] CommentModel Error=" + (failure as? ApiResult.Failure.ErrorFailure)?.message)
        throw ApiException2(failure)
    }
}
