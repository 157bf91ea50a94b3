/*
 * On a successful delete, confirms by cast that the result is a Success, then reloads the
 * activity's list.
 */
package com.dradalia.talsaro.notice

import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class NoticeDeleteSuccess(
  private val result: ApiResult<*>,
  private val activity: NoticeListActivity
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    result as ApiResult.Success<*>
    activity.reloadList()
  }
}
