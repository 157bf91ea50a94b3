/*
 * When invoked, has the activity's class repository fetch the class list; the scope is unused.
 */
package com.dradalia.talsaro.notice

import kotlinx.coroutines.CoroutineScope

class OnCreateClassListContinuation(private val activity: NoticeListActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.classRepository.fetchClassList()
    }
}
