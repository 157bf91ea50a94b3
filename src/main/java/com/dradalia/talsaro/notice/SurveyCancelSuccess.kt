/*
 * On a successful survey cancel, this stores the returned survey on the load-more listener,
 * refreshes the comment-dependent view and closes the progress. A null body skips all three steps.
 */
package com.dradalia.talsaro.notice

import api.ApiResult
import com.dradalia.talsaro.network.model.survey.SurveyModel
import kotlinx.coroutines.CoroutineScope

class SurveyCancelSuccess(
    private val result: ApiResult<*>,
    private val activity: NoticeNormalReadActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        ((result as ApiResult.Success).body as SurveyModel?)?.let { body ->
            activity.loadMoreListener?.survey = body
            activity.refreshAfterCommentChange()
            activity.closeProgress()
        }
    }
}
