/*
 * On a successful delete, sets result code 308, the same code ConfirmDeleteCallback sets, and
 * finishes the activity without showing any message.
 */
package com.dradalia.talsaro.report

import api.ApiResult
import kotlinx.coroutines.CoroutineScope

/**
 * [ReportScheduledReadActivity.onConfirmDelete]
 */
class ConfirmDeleteSuccess(
    private val apiResult: ApiResult<*>,
    private val activity: ReportScheduledReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val apiSuccess = (apiResult as ApiResult.Success<*>)
        activity.setResult(308)
        activity.finish()
    }
}
