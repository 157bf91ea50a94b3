/*
 * Fetches one notice by wrId behind a progress popup. On success it either hands the notice to the
 * activity's pin-setting handler or shows a no-permission message.
 */
package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope

/** Loads a single notice and opens its pin setting, unless the admin pinned it and the user is not the nursery. */
class NoticeListActivityApiNoticeReadClosure(private val activity: NoticeListActivity, private val wrId: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.queryPopup()
        val response = activity.noticeRepository.getNotice(wrId)
        response.onSuccess {
            val noticeModel = it.body as NoticeModel?
            val pin = noticeModel?.pin
            // The setting opens for nursery users, for a missing body or pin, and for pins not set
            // by the admin; only a non-nursery user facing an admin pin is refused.
            if (activity.roleInfoRepository.amINursery() || noticeModel == null || pin == null || !pin.isPinByAdmin()) {
                activity.onSelectedSettingPinNotice(it.body as NoticeModel?)
            } else {
                activity.showNoPinNoticeSettingPermission()
            }
            activity.closeProgress()
        }.onFailure {
            activity.closeProgress()
            false
        }
    }
}
