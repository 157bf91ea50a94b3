/*
 * Handles a failed report read by passing the failure code to the activity's handleErrorCode; any
 * code that method does not handle is thrown as ApiException2.
 */
package com.dradalia.talsaro.report

import api.ApiException2
import api.ApiResult
import kotlinx.coroutines.CoroutineScope

/**
 * [ReportScheduledReadActivity.apiReportRead]
 */
class ApiReportReadFailure(
    private val result: ApiResult<*>,
    private val activity: ReportScheduledReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val apiFailure = (result as ApiResult.Failure)
        if (!activity.handleErrorCode(apiFailure.code)) {
            throw ApiException2(apiFailure)
        }
    }
}
