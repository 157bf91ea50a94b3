/*
 * Suspend callback that ignores its scope and runs the activity's apiPinNoticeList.
 */
package com.dradalia.talsaro.notice

import kotlinx.coroutines.CoroutineScope

internal class FetchPinNotice(private val activity: NoticeListActivity) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    activity.apiPinNoticeList()
  }
}
