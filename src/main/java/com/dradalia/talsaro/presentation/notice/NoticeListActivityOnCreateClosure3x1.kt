/*
 * Coroutine body for NoticeListActivity setup; each call is awaited in turn, so pinned notices and
 * folder names are requested only after the class list fetch returns.
 */
package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.repository.ClassRepositoryImpl
import kotlinx.coroutines.CoroutineScope

internal class NoticeListActivityOnCreateClosure3x1(
    private val activity: NoticeListActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.classRepository as ClassRepositoryImpl).fetchClassList()
        activity.apiPinNoticeList()
        activity.apiFolderNameList(-1, null)
    }
}
