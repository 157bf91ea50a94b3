/*
 * Success handler for the survey-expire request: stores the returned SurveyModel on the load-more
 * listener and then refreshes the activity.
 */
package com.dradalia.talsaro.notice

import api.ApiResult
import com.dradalia.talsaro.network.model.survey.SurveyModel
import kotlinx.coroutines.CoroutineScope

internal class SurveyExpireSuccess(
    private val result: ApiResult<*>,
    private val noticeActivity: NoticeNormalReadActivity
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (result as ApiResult.Success<*>).body?.let { rawBody ->
            val body = rawBody as SurveyModel?
            body?.let {
                noticeActivity.loadMoreListener()?.survey = it
            }
            // Unlike SurveyReadSuccess, this path refreshes through refreshAfterCommentChange and
            // closes no progress indicator.
            noticeActivity.refreshAfterCommentChange()
        }
    }
}
