/*
 * Passes a successfully loaded report to the activity's onReportLoaded and silently skips a null
 * body. The result must be a Success, or the cast throws.
 */
package com.dradalia.talsaro.report

import api.ApiResult
import com.dradalia.talsaro.network.model.report.ReportModel
import kotlinx.coroutines.CoroutineScope

class ReadSuccessHandler(private val result: ApiResult<*>,
                         private val activity: ReportNormalReadActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ((result as ApiResult.Success).body as ReportModel?)?.let { model ->
            activity.onReportLoaded(model)
        }
    }
}
