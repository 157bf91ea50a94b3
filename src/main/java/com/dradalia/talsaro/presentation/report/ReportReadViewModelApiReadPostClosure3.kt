/*
 * Handles a failed post read: it ends loading, tries two special cases in order and returns true
 * when one handles the error, otherwise the result of onReadFail.
 */
package com.dradalia.talsaro.presentation.report

import com.talsaro.data.network.retrofit.ApiResponse2

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.HttpErrorResponse
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.ClosedAction
import com.dradalia.talsaro.presentation.core.ConfirmAction
import com.dradalia.talsaro.presentation.readviewpager.FinishResultCode
import java.net.HttpURLConnection

internal class ReportReadViewModelApiReadPostClosure3(val vm: ReportReadViewModel) :
  suspend (ApiResponse2) -> Boolean {
  override suspend operator fun invoke(result: ApiResponse2): Boolean {
    val failure = result as ApiFailure
    vm.onLoadingFinished()

    // A 403 opens the logout dialog only when the saved-state flag isShowLogoutDialog is true; a
    // missing flag counts as false.
    if (vm.savedStateHandle.get<Boolean>("isShowLogoutDialog")
        ?: false
        && failure.code == HttpURLConnection.HTTP_FORBIDDEN
    ) {
      vm.showLogoutDialog()
      return true
    }

    if (failure.code == HttpURLConnection.HTTP_BAD_REQUEST) {
      // A 400 gets the author dialog only for an HttpErrorResponse whose errCode is
      // another_author; anything else falls through to onReadFail.
      val error: HttpErrorResponse? =
        failure as? HttpErrorResponse
      if ("another_author" == error?.errCode) {
        vm.showConfirmDialog(0,
            R.string.alert_error_message_author_forbidden,
            ConfirmAction(R.string.confirm),
            null,
            ClosedAction {
              // Closing the dialog yields FinishResultCode.
              FinishResultCode()
            })
        return true
      }
    }

    return vm.onReadFail(failure.code)
  }
}
