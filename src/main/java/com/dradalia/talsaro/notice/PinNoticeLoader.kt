package com.dradalia.talsaro.notice

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that loads the pinned notices of the given activity.
 */
class PinNoticeLoader(private val activity: NoticeListActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs whenever the coroutine starts; the scope is ignored and all work is delegated to the
     * activity's request.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.apiPinNoticeList()
    }
}
