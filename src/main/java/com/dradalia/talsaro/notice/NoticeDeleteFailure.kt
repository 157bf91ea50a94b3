/*
 * Handles a failed notice delete by closing the progress indicator. For HTTP 404 it shows a dialog
 * that cannot be dismissed and whose confirm button reloads the list; any other code is rethrown
 * as ApiException2.
 */
package com.dradalia.talsaro.notice

import api.ApiException2
import api.ApiResult
import com.classnote.android.release.R
import dialog.CustomDialog
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope

class NoticeDeleteFailure(
  private val result: ApiResult<*>,
  private val activity: NoticeListActivity
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val failure = result as ApiResult.Failure
    activity.closeProgress()
    // consumed is true only for 404, which the dialog handles; for example, code 500 yields false
    // and reaches the throw.
    val consumed = when (failure.code) {
      HttpURLConnection.HTTP_NOT_FOUND -> {
        CustomDialog.Builder()
          .with(activity)
          .content(R.string.deleted_notice_item)
          .confirm(R.string.confirm_ok) { _: String? -> activity.reloadList() }
          .cancelable(false)
          .cancelOnTouchOutside(false)
          .build()
          .show()
        true
      }
      else -> false
    }
    if (!consumed) {
      throw ApiException2(failure)
    }
  }
}
