/*
 * Handles a successful pin-setting fetch on the notice screen. It binds the returned notice, then
 * either opens the pin setting or shows a permission-denied message, and finally closes the
 * progress indicator. If the success body is null, none of these steps run, and that includes
 * closing the progress.
 */
package com.dradalia.talsaro.notice

import api.ApiResult
import com.dradalia.talsaro.network.model.notice.NoticeModel
import kotlinx.coroutines.CoroutineScope
import session.UserSession

class PinNoticeSettingSuccess(
    private val result: ApiResult<*>,
    private val activity: NoticeNormalReadActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        ((result as ApiResult.Success).body as NoticeModel?)?.let { body ->
            activity.bindNotice(body)
            // Nursery users always reach the pin setting. Other users are blocked only when the
            // current pin was set by an admin; a null listener or pin counts as not admin-pinned.
            if (!UserSession.amINursery()) {
                if (activity.loadMoreListener?.pin?.isPinByAdmin == true) {
                    activity.showPinPermissionDenied()
                }
                else {
                    activity.openPinNoticeSetting()
                }
            }
            else {
                activity.openPinNoticeSetting()
            }
            activity.closeProgress()
        }
    }
}
