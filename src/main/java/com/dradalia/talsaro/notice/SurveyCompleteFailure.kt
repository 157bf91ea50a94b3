/*
 * Turns a failed survey submission into a user-facing outcome chosen by HTTP code. Known cases
 * show a dialog whose OK handler reports the event and may reload or leave the screen;
 * unrecognized cases are rethrown. showHandledDialog starts true and is cleared by each unhandled
 * branch. After any branch the progress closes, and a false flag rethrows the failure as
 * ApiException2.
 */
package com.dradalia.talsaro.notice

import api.ApiException2
import api.ApiResult
import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.fragment.showToast
import kotlinx.coroutines.CoroutineScope
import com.dradalia.talsaro.presentation.popup.DialogBuilder

class SurveyCompleteFailure(
    private val result: ApiResult<*>,
    private val activity: NoticeNormalReadActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val failure = result as ApiResult.Failure
        // Stays true only when a branch has shown a dialog or recovered on its own, so that no
        // rethrow follows.
        var showHandledDialog = true
        when (failure.code) {
            400 -> {
                // A 400 counts as handled only when the parsed error body has err_code equal to
                // "survey_updated". A non-HTTP failure or a body that does not parse to a map
                // yields false.
                val alreadyPollEdited = (failure as? ApiResult.Failure.HttpFailure)?.let { httpFailure ->
                    (CommonClass.fromJSon(HashMap::class.java, "${httpFailure.errorBody}") as? HashMap<*, *>)
                        ?.get("err_code") == "survey_updated"
                } ?: false
                if (alreadyPollEdited) {
                    activity.showAlreadyEditedDialog()
                }
                else {
                    showHandledDialog = false
                }
            }
            404 -> {
                try {
                    // For a 404, a body with a code key sends code 1.0 to the no-authority dialog
                    // and rethrows any other code. A body without code, or no map at all, is
                    // treated as a deleted survey.
                    val errorBodyMap = (failure as? ApiResult.Failure.HttpFailure)?.let { httpFailure ->
                        CommonClass.fromJSon(HashMap::class.java, "${httpFailure.errorBody}") as? HashMap<*, *>
                    }
                    if (errorBodyMap?.containsKey("code") == true) {
                        // The code is compared as a Double, so a parsed code of 1 matches only if
                        // it arrives as 1.0. An Int or String value falls through to the rethrow.
                        if ((errorBodyMap["code"] as? Double) == 1.0) {
                            activity.reportGaEvent("popup", "view", "survey|noAuthority", 0L)
                            DialogBuilder.show(activity, R.string.made_before_belonged_err, SurveyNoAuthorityOkHandler(activity))
                        }
                        else {
                            showHandledDialog = false
                        }
                    }
                    else {
                        activity.reportGaEvent("popup", "view", "survey|deleted", 0L)
                        DialogBuilder.show(activity, R.string.deleted_notice_item, SurveyDeletedOkHandler(activity))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    showToast(activity, R.string.error_occurred)
                    activity.loadContent(activity.wr_id)
                }
            }
            406 -> {
                activity.reportGaEvent("popup", "view", "survey|duplicate", 0L)
                DialogBuilder.show(activity, R.string.have_already_poll, SurveyDuplicateOkHandler(activity))
            }
            481 -> {
                activity.reportGaEvent("popup", "view", "survey|closed", 0L)
                DialogBuilder.show(activity, R.string.already_end_poll, SurveyClosedOkHandler(activity))
            }
            else -> {
                showHandledDialog = false
            }
        }

        // The progress closes before any rethrow so it is dismissed for every code.
        activity.closeProgress()
        if (!showHandledDialog) {
            throw ApiException2(failure)
        }
    }
}
