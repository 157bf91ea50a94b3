/*
 * Handles a successful survey submission. If the SurveyResult reports children who have not
 * finished the survey, it logs a popup-view event and shows a yes/no dialog naming them, with
 * SurveyCancelReporter and SurveyOkClickHandler as the button handlers. It then stores the
 * returned survey on the load-more listener, refreshes the screen, vibrates, shows the completion
 * popup and closes progress.
 */
package com.dradalia.talsaro.notice

import api.ApiResult
import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.survey.SurveyResult
import dialog.CommonDialog
import kotlinx.coroutines.CoroutineScope
import util.ScreenInfo

internal class SurveyCompleteSuccess(
    private val result: ApiResult<*>,
    private val noticeActivity: NoticeNormalReadActivity
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (result as ApiResult.Success<*>).body?.let { rawBody ->
            val body = rawBody as SurveyResult?
            body?.let {

                // Each name goes through ToCharSequenceMapper and the names are joined with ", "
                // plus two trailing newlines, so two names become "<a>, <b>" followed by a blank
                // line in the placeholder.
                if (it.isUncompletedChildNames) {
                    noticeActivity.reportGaEvent("popup", "view", "survey|childGuide", 0)
                    /* Show the dialog listing the children who have not completed the survey */
                    noticeActivity.getString(
                        R.string.can_poll_other_child_move_child_select,
                        it.uncompleted_child_names.joinToString(", ", transform = ToCharSequenceMapper, postfix = "\n\n")
                    ).also { content ->
                        CommonDialog.DialogBuilder()
                            .with(noticeActivity)
                            .content(content)
                            .cancel(R.string._no, SurveyCancelReporter(noticeActivity))
                            .confirm(R.string._yes, SurveyOkClickHandler(noticeActivity))
                            .build()
                            .show()
                    }
                }

                // Runs whether or not the dialog was built; the ?. call skips the store when
                // loadMoreListener() returns null.
                noticeActivity.loadMoreListener()?.survey = it.result
                noticeActivity.refreshAfterCommentChange()

                ScreenInfo.vibrate(noticeActivity, 100)
                noticeActivity.showCompleteSurvey(noticeActivity, SurveyPopupEmptyCallback())
                // This handler closes progress only after a non-null body.
                noticeActivity.closeProgress()

            }
        }
    }
}
