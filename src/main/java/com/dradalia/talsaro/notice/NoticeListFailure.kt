package com.dradalia.talsaro.notice

import api.ApiException2
import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class NoticeListFailure(
  private val result: ApiResult<*>,
  private val activity: NoticeListActivity
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val failure = result as ApiResult.Failure
    // The activity decides whether the failure is handled; unhandled ones propagate as
    // ApiException2.
    val handled = activity.handleNoticeListFailure(failure)
    if (!handled) {
      throw ApiException2(failure)
    }
  }
}
