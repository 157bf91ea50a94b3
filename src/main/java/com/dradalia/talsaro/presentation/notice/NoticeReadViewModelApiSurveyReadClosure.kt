/*
 * Loads a survey for the view model's wrId, passes a SurveyModel body to onSurveyUpdated and turns
 * a 404 into the deleted-article dialog. The loading indicator starts before the request and
 * completes after the response is handled, whether it succeeded or failed.
 */
package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.model.survey.SurveyModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import kotlinx.coroutines.CoroutineScope

class NoticeReadViewModelApiSurveyReadClosure(
    private val model: NoticeReadViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.loadingStart(-1)
        var response = model.surveyRepository.getSurveyRead(model.wrId)

        response.suspendOnSuccess {
            // A body that is not a SurveyModel becomes null and is skipped.
            val data = it.body as? SurveyModel

            data?.let {
                model.onSurveyUpdated(it, true)
            }
        }.onFailure {
            // 404: статья уже удалена, показываем диалог и считаем ошибку обработанной
            if (it.code == 404) {
                model.showAlreadyDeletedArticleDialog()
                true
            } else {
                false
            }
        }
        model.loadingCompleted(true)
    }
}
