/*
 * Suspend callback that ignores its scope and runs the activity's apiFolderNameList.
 */
package com.dradalia.talsaro.notice

import kotlinx.coroutines.CoroutineScope

internal class FetchFolderList(private val activity: NoticeListActivity) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    activity.apiFolderNameList()
  }
}
