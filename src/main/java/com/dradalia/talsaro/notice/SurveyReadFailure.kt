/*
 * Failure handler for reading a survey: a 404 shows the deleted-notice dialog, and any other code
 * is rethrown as ApiException2.
 */
package com.dradalia.talsaro.notice

import api.ApiException2
import api.ApiResult
import kotlinx.coroutines.CoroutineScope

internal class SurveyReadFailure(
    private val result: ApiResult<*>,
    private val noticeActivity: NoticeNormalReadActivity
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Progress closes before the branch, so it is closed on both the handled path and the
        // rethrown path.
        result as ApiResult.Failure; noticeActivity.closeProgress(); var hasErrorResolved = false
        // Only a 404 is handled here; any other failure is rethrown
        when (result.code) {
            404 -> {
                noticeActivity.showDeletedNoticeDialog()
                hasErrorResolved = true
            }
        }
        // For example, code 500 leaves the flag false and throws.
        if (!hasErrorResolved) {
            throw ApiException2(result)
        }
    }
}
