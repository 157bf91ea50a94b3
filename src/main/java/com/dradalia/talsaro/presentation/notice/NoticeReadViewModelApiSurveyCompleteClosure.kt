/*
 * Implements a suspend function object that submits a vote for the view model's wrId. On success
 * it fires one event, refreshes the survey and vibrates. On failure, handleSurveyError maps the
 * status code to an event, toast, dialog or reload. loadingCompleted(true) runs after either
 * outcome; this closure never calls loadingStart itself.
 */
package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.survey.SurveyResult
import com.talsaro.data.model.survey.Vote
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.HttpErrorResponse
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.SurveyRepositoryImpl
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.ConfirmAction
import kotlinx.coroutines.CoroutineScope

// Submits the vote; on success reports any children who have not answered yet and refreshes the survey.
internal class NoticeReadViewModelApiSurveyCompleteClosure(
    private val model: NoticeReadViewModel,
    private val vote: Vote
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = (model.surveyRepository as SurveyRepositoryImpl).surveyComplete(model.wrId, vote)
        response
            .suspendOnSuccess {
                (it.body as SurveyResult?)?.let { surveyResult ->
                    if (surveyResult.isUncompletedChildNames) {
                        // Names are joined with ", " and followed by two newlines, so ["A", "B"]
                        // becomes "A, B\n\n". Each name is asserted non-null, so a null entry
                        // throws.
                        model.fireEvent(SurveyUncompletedChildNames(
                            surveyResult.uncompleted_child_names.joinToString(
                                ", ",
                                postfix = "\n\n"
                            ) { it!! }
                        ))
                    } else {
                        model.fireEvent(NoticeHeaderStub.INSTANCE)
                    }
                    // Runs for both branches, after the event has been fired.
                    model.onSurveyUpdated(surveyResult.result, false)
                    model.hapticService.vibrate(100L)
                }
            }
            .onFailure {
                handleSurveyError(it)
            }
        model.loadingCompleted(true)
    }

    // Returns true when the failure has been handled here.
    private fun handleSurveyError(failure: ApiFailure): Boolean {
        // Unrecognised codes return false, as do 404 and 400 bodies that match none of the cases
        // below.
        return when (failure.code) {
            481 -> {
                model.fireEvent(NoticeFooterStub.INSTANCE)
                true
            }
            406 -> {
                model.fireEvent(NoticeEmptyStub.INSTANCE)
                true
            }

            404 -> {
                try {
                    // A failure that is not an HttpErrorResponse leaves map null and falls into
                    // the first branch.
                    val map = (failure as? HttpErrorResponse)?.let { httpError ->
                        CommonClass.fromJSon(HashMap::class.java, httpError.errorBodyString) as? HashMap<*, *>
                    }
                    when {
                        // A missing map or a missing "code" key still counts as handled.
                        map == null || !map.containsKey("code") -> {
                            model.fireEvent(NoticeLoadingStub.INSTANCE)
                            true
                        }

                        // Only a Double equal to 1.0 matches. A value of another type, or another
                        // number, reaches else and returns false.
                        map["code"] as? Double == 1.0 -> {
                            model.fireEvent(NoticeErrorStub.INSTANCE)
                            true
                        }

                        else -> false
                    }
                } catch (e: Exception) {
                    // Any exception while parsing the body shows a toast, reloads the same notice
                    // and counts as handled.
                    e.printStackTrace()
                    model.showToast(
                        R.string.error_occurred
                    )
                    model.loadContent(model.wrId)
                    true
                }
            }

            400 -> {
                (failure as? HttpErrorResponse)?.let { httpError ->
                    val json = CommonClass.fromJSon(HashMap::class.java, httpError.errorBodyString)
                    // Only an err_code equal to the string "survey_updated" opens the dialog,
                    // whose confirm button reloads the notice by wrId.
                    if (json is HashMap<*, *> && json["err_code"] == "survey_updated") {
                        model.showConfirmDialog(
                            0,
                            R.string.already_edited_poll,
                            ConfirmAction(
                                R.string.confirm
                            ) { model.loadContent(model.wrId) }
                        )
                        // These returns leave handleSurveyError itself, not only the let block.
                        return true
                    } else {
                        return false
                    }
                } ?: return false
            }

            else -> {
                return false
            }
        }
    }
}
