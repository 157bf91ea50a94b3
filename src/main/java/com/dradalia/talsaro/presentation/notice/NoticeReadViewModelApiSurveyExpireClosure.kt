/*
 * Implements a suspend function object that asks the repository to expire the survey with the
 * given id. It passes the response body to onSurveyUpdated only if that body is a SurveyModel, and
 * it ignores failures. Unlike the cancel closure, it calls neither loadingStart nor
 * loadingCompleted.
 */
package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.model.survey.SurveyModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.SurveyRepositoryImpl
import kotlinx.coroutines.CoroutineScope

// Closes the survey and refreshes it from the server's response.
internal class NoticeReadViewModelApiSurveyExpireClosure(
    private val model: NoticeReadViewModel,
    private val id: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = (model.surveyRepository as SurveyRepositoryImpl).surveyExpire(id)
        response
            .suspendOnSuccess {
                (it.body as? SurveyModel)?.let { surveyModel ->
                    model.onSurveyUpdated(surveyModel, false)
                }
            }
            .onFailure {
                false
            }
    }
}
