/*
 * Suspend action that loads one notice by id and copies it into the poll editor. A progress popup
 * opens first, and on success a non-null body is passed to populateFromNotice.
 */
package com.dradalia.talsaro.poll

import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.model.notice.NoticeModel
import kotlinx.coroutines.CoroutineScope

internal class PollWriteActivityApiNoticeReadClosure(
    private val activity: PollWriteActivity,
    private val noticeModelId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.queryPopup()
        activity.noticeRepository.getNotice(noticeModelId)
            .onSuccess {
                (it.body as NoticeModel?)?.run {
                    with(activity) {
                        populateFromNotice(this@run)
                    }
                }
                // Progress closes on both outcomes, and on success it closes even when the body is
                // null.
                activity.closeProgress()
            }
            .onFailure {
                activity.closeProgress()
                false
            }
    }
}
