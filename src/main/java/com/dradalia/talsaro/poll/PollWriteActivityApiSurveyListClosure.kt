/*
 * Suspend action that requests the center's notices filtered to surveys and flags the activity
 * when any result carries a survey. It may then show an import-poll dialog.
 */
package com.dradalia.talsaro.poll

import com.talsaro.data.model.notice.NoticeList
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import kotlinx.coroutines.CoroutineScope

internal class PollWriteActivityApiSurveyListClosure(
    private val activity: PollWriteActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.queryPopup(1408)
        val centerNo = activity.roleInfoRepository.getCenterNo()
        val queries = HashMap<String, String>()
        queries["survey"] = "True"
        activity.noticeRepository.getNoticeList(centerNo, queries)
            // 설문 목록
            .onSuccess {
                (it.body as NoticeList?)?.run {
                    // A null results list, or one in which every item has a null survey, leaves
                    // isImportPollPending unchanged. This code only ever sets the flag to true.
                    if (this.results?.any { it?.survey != null } == true) {
                        activity.isImportPollPending = true
                    }
                }
                activity.closeProgress()

                if (activity.isShowImportPollMsg()) {
                    // The preference is written before the dialog is shown, whatever the user then
                    // does with the dialog.
                    activity.appPreference.setShownImportPollMsg(true)
                    ConfirmDialogBuilder().with(activity)
                            .title(StringResourceIds.import_poll)
                            .content(StringResourceIds.import_poll_msg).confirm(StringResourceIds.confirm_yes).build().show()
                }
            }
            .onFailure {
                activity.closeProgress()
                false
            }
    }
}
