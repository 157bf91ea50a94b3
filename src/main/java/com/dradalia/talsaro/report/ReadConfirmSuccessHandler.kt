/*
 * After a successful read confirmation, marks the shown notice as read by this user in memory and
 * hides the progress.
 */
package com.dradalia.talsaro.report

import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class ReadConfirmSuccessHandler(private val result: ApiResult<*>,
                                private val activity: ReportNormalReadActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If no notice is shown, the safe call skips the update and only the progress is closed.
        activity.etiquetteNoticeShown?.read_by_me = true
        activity.closeProgress()
    }
}
