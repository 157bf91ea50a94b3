/*
 * Implements a suspend function object that calls loadingStart(-1), sends the cancel request for
 * the view model's wrId with the given query map, and, when the success body is a non-null
 * SurveyModel, passes it to onSurveyUpdated. Failures change nothing, and loadingCompleted(true)
 * runs after either outcome.
 */
package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.model.survey.SurveyModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.SurveyRepositoryImpl
import kotlinx.coroutines.CoroutineScope

// Cancels the survey vote and refreshes the survey from the server's response.
internal class NoticeReadViewModelApiSurveyCancelClosure(
    private val model: NoticeReadViewModel,
    private val queryMap: HashMap<String, Long>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.loadingStart(-1)
        // The repository is cast to SurveyRepositoryImpl, so any other repository type throws
        // ClassCastException here.
        val response = (model.surveyRepository as SurveyRepositoryImpl).surveyCancel(model.wrId, queryMap)
        response.suspendOnSuccess {
            (it.body as SurveyModel?)?.let { surveyModel ->
                model.onSurveyUpdated(surveyModel, false)
            }
        }
        .onFailure { false }
        model.loadingCompleted(true)
    }
}
