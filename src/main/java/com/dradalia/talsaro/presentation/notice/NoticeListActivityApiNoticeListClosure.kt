/*
 * Coroutine body that requests the notice list for the current center number, filtered by the
 * given query map. It hands a success response or a failure to the activity's matching handler.
 */
package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.model.notice.NoticeList
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import kotlinx.coroutines.CoroutineScope

class NoticeListActivityApiNoticeListClosure(
    private val activity: NoticeListActivity,
    private val queryMap: HashMap<String, String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The center number is read from the role info repository again on each invocation.
        val centerNo = activity.roleInfoRepository.getCenterNo()
        activity.noticeRepository.getNoticeList(centerNo, queryMap)
            .suspendOnSuccess { response ->
                activity.apiNoticeListOnApiSuccess(response as ApiSuccess<NoticeList>)
            }
            .onFailure {
                activity.apiNoticeListOnApiFailure(it)
            }
    }
}
