/*
 * Coroutine body that calls queryPopup, then requests the pinned notices and the folder list on
 * the IO dispatcher, and calls closeProgress after both return.
 */
package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.model.notice.NoticeModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NoticeListActivityApiLoadingClosure(
    private val activity: NoticeListActivity, private val itemIndex: Int,
    private val item: NoticeModel?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        activity.queryPopup(1408)
        withContext(Dispatchers.IO) {
            activity.apiPinNoticeList()
            // Passing itemIndex and item lets the folder result replace one notice row instead of
            // reloading the whole list.
            activity.apiFolderNameList(itemIndex, item)
        }
        activity.closeProgress()
    }
}
