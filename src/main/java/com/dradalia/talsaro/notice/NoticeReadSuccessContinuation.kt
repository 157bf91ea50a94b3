/*
 * Handles a successful notice read by choosing between a pin permission denied dialog and the pin
 * settings screen, then closing progress.
 */
package com.dradalia.talsaro.notice

import api.ApiResult
import com.dradalia.talsaro.network.model.notice.NoticeModel
import kotlinx.coroutines.CoroutineScope
import session.UserSession

class NoticeReadSuccessContinuation(private val result: ApiResult<Any?>, private val activity: NoticeListActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val success = result as ApiResult.Success<NoticeModel?>
        // Only non-nursery users are checked: a notice whose pin reports isPinByAdmin gets the
        // dialog, and any other notice, even a null one, opens pin settings.
        if (!UserSession.amINursery()) {
            val targetNotice = success.body
            val pin = targetNotice?.pin
            if (targetNotice != null && pin != null && pin.isPinByAdmin())
                activity.showPinPermissionDeniedDialog()
            else
                activity.openPinSetting(success.body)
        } else {
            activity.openPinSetting(success.body)
        }
        activity.closeProgress()
    }
}
