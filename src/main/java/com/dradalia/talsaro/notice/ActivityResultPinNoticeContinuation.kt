/*
 * Suspend function object that, when invoked, has the held activity load its pinned notice list;
 * the scope is unused.
 */
package com.dradalia.talsaro.notice

import kotlinx.coroutines.CoroutineScope

class ActivityResultPinNoticeContinuation(private val activity: NoticeListActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.apiPinNoticeList()
    }
}
