/*
 * Casts the result to Success, throwing ClassCastException otherwise, and passes it to the
 * activity's handleNoticeListSuccess.
 */
package com.dradalia.talsaro.notice

import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class NoticeListSuccess(
  private val result: ApiResult<*>,
  private val activity: NoticeListActivity
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val success = result as ApiResult.Success<*>
    activity.handleNoticeListSuccess(success)
  }
}
