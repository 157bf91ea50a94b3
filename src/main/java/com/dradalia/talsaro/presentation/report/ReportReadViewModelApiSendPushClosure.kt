/*
 * Sends a push for the current report inside a coroutine, between loadingStart and
 * loadingCompleted.
 */
package com.dradalia.talsaro.presentation.report

import android.widget.Toast
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.ConfirmAction
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope

internal class ReportReadViewModelApiSendPushClosure(val vm: ReportReadViewModel, val apiFailure: () -> Unit) :
  suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    vm.loadingStart(-1)
    vm.reportRepository.reportReadPush(vm.wrId).onSuccess { success ->
      if (success.code == HttpURLConnection.HTTP_OK) {
        vm.showToast(R.string.sent_push, Toast.LENGTH_LONG)
      }
    }.onFailure { failure ->
      apiFailure()
      // A teacher who gets a 403 sees a confirm dialog and the handler yields true; any other
      // failure yields false.
      if (vm.roleInfoRepository.amITeacher() && failure.code == HttpURLConnection.HTTP_FORBIDDEN) {
        vm.showConfirmDialog(R.string.album_read_notice_title_parent_comment,
            R.string.error_network_forbidden_error,
            ConfirmAction(R.string.confirm))
        true
      } else {
        false
      }
    }
    // Runs after the success or failure callbacks.
    vm.loadingCompleted(true)
  }
}
