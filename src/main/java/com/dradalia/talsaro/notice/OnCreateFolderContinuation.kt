/*
 * When invoked, calls the activity's apiFolderNameList with no arguments; the scope is unused.
 */
package com.dradalia.talsaro.notice

import kotlinx.coroutines.CoroutineScope

class OnCreateFolderContinuation(private val activity: NoticeListActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.apiFolderNameList()
    }
}
