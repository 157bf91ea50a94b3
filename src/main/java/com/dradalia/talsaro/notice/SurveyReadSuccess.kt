/*
 * Success handler for reading a survey: stores the SurveyModel on the load-more listener,
 * refreshes the comment counters and closes progress.
 */
package com.dradalia.talsaro.notice

import api.ApiResult
import com.dradalia.talsaro.network.model.survey.SurveyModel
import kotlinx.coroutines.CoroutineScope

internal class SurveyReadSuccess(
    private val result: ApiResult<*>,
    private val noticeActivity: NoticeNormalReadActivity
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (result as ApiResult.Success<*>).body?.let { rawBody ->
            val body = rawBody as SurveyModel?
            body?.let {
                noticeActivity.loadMoreListener()?.survey = it
            }
            noticeActivity.refreshCommentCounters()
            // With a null body none of these steps run, so this handler leaves progress open.
            noticeActivity.closeProgress()
        }
    }
}
