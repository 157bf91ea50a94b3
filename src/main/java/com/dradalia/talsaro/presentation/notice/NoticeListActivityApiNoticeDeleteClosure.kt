/*
 * Coroutine body that calls queryPopup and asks the notice repository to delete notice wrId. On
 * success it reloads the list; on failure it closes progress and checks the error code.
 */
package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import kotlinx.coroutines.CoroutineScope

class NoticeListActivityApiNoticeDeleteClosure(private val activity: NoticeListActivity, private val wrId: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        activity.queryPopup()

        activity.noticeRepository.deleteNotice(wrId)
            .onSuccess { activity.reloadList() }
            .onFailure { failure ->
                // Close progress
                activity.closeProgress()

                // Check error code and display appropriate message
                if (failure.code == 404) {
                    // A 404 means the notice is already gone. The dialog can't be dismissed by
                    // back or by an outside touch, so the list reloads only when the user
                    // confirms.
                    ConfirmDialogBuilder().with(activity).content(StringResourceIds.deleted_notice_item)
                        .confirm(StringResourceIds.confirm_ok, { _: String -> activity.reloadList() }).cancelable(false)
                        .cancelOnTouchOutside(false).build().show()
                    // The onFailure lambda returns true for the 404 it handled here and false for
                    // every other code.
                    true
                } else {
                    false
                }
            }
    }
}
