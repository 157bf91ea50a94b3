/*
 * Handles a failed folder-name result by emptying the folder list, stopping the refresh spinner,
 * updating visibility and selection, then rethrowing as ApiException2.
 */
package com.dradalia.talsaro.notice

import api.ApiException2
import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class FolderNameListFailure(
  private val result: ApiResult<*>,
  private val activity: NoticeListActivity
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val failure = result as ApiResult.Failure
    activity.mFolderNameList.clear()
    activity.binding.SwipeRefresh.isRefreshing = false
    activity.updateFolderVisibility()
    activity.restoreSelection()
    // The cleanup runs before this throw because nothing after it would execute.
    throw ApiException2(failure)
  }
}
