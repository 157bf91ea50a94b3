/*
 * Handles a failed delete call for the report screen. It hides the progress, then shows a
 * non-cancelable notice for a 404 and rethrows any other failure code as ApiException2.
 */
package com.dradalia.talsaro.report

import api.ApiException2
import api.ApiResult
import com.classnote.android.release.R
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import kotlinx.coroutines.CoroutineScope

class DeleteFailureHandler(private val result: ApiResult<*>,
                           private val activity: ReportNormalReadActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Smart-casts result so that its code can be read below, which means the caller must pass
        // a Failure.
        result as ApiResult.Failure

        activity.closeProgress()

        when (result.code) {
            404 -> {
                DialogBuilder.showNoCancelable(activity,
                    R.string.deleted_notice_item,
                    DeleteNoticeAction(activity))
            }
            else -> throw ApiException2(result)
        }
    }
}
