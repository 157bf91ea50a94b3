/*
 * Refills the activity's pinned notice list from a successful result, updates the latest pin
 * banner, unread count and adapter, then ends refreshing.
 */
package com.dradalia.talsaro.notice

import api.ApiResult
import com.dradalia.talsaro.network.model.pin.notice.PinNoticeModel
import kotlinx.coroutines.CoroutineScope

class PinNoticeListSuccessContinuation(private val result: ApiResult<Any?>, private val activity: NoticeListActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val success = result as ApiResult.Success<ArrayList<PinNoticeModel>>
        // Cleared first, so a null body leaves the list empty.
        activity.pinNoticeList.clear()
        success.body?.let {
            activity.pinNoticeList.addAll(it)
            // With an empty list the banner text, latestPinNotice and pinCount keep their previous
            // values.
            activity.pinNoticeList.takeIf { it.isNotEmpty() }?.run {
                activity.binding.tvLatestPinNotice.text = first().title
                activity.latestPinNotice = first()
                // Counts pins not read by me, so 3 pins with one read gives 2.
                activity.pinCount = this.filterNot { it.isReadByMe() }.size
            }
            activity.pinNoticeAdapter?.apply {
                swap(activity.pinNoticeList)
            }
            activity.pinNoticeAdapter?.notifyDataSetChanged()
        }
        activity.binding.SwipeRefresh.isRefreshing = false
        activity.updatePinNoticeVisibility()
    }
}
