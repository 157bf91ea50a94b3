/*
 * Coroutine body that refreshes the failed-upload section of NoticeListActivity first and then
 * reloads the main list.
 */
package com.dradalia.talsaro.presentation.notice

import kotlinx.coroutines.CoroutineScope

internal class NoticeListActivityShowUploadFailedListClosure1x1(
    private val activity: NoticeListActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.updateUIFailedList()
        activity.reloadList()
    }
}
