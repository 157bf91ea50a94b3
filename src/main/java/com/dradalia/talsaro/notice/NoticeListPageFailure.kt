/*
 * Lets the activity handle a failed notice-list page result, and rethrows it as ApiException2 only
 * when handleNoticeListFailure returns false.
 */
package com.dradalia.talsaro.notice

import api.ApiException2
import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class NoticeListPageFailure(
  private val result: ApiResult<*>,
  private val activity: NoticeListActivity
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val failure = result as ApiResult.Failure
    val handled = activity.handleNoticeListFailure(failure)
    if (!handled) {
      throw ApiException2(failure)
    }
  }
}
