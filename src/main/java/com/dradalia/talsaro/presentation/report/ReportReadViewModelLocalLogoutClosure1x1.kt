/*
 * Clears session state after a logout result; when loggedOut is false it does nothing.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.debug.DebugToast
import app.webview.CookieManager

internal class ReportReadViewModelLocalLogoutClosure1x1(val vm: ReportReadViewModel) : suspend (Boolean) -> Unit {
  override suspend operator fun invoke(loggedOut: Boolean) {
    if (loggedOut) {
      // Notifications and alarms are cancelled only for members who are not on trial.
      if (!vm.memberInfoRepository.isTrial()) {
        vm.notificationManager.cancelAll()
        vm.knAlarmManager.cancelAlarm()
      }

      // Cookie clearing reports back through a debug toast shown with the view model's context.
      CookieManager.clearCookies { title: String, message: String ->
        DebugToast().showDebugToast(vm.context, title, message)
      }

      vm.fenvaTroManager.shutdown()
      vm.adPopupUseCase.clearMain()
      vm.adPopupUseCase.clearEnding()
      vm.sendBirdInitializeUseCase.deAuthSendBird()
      // The event fires last, after every cleanup call above.
      vm.fireEvent(ReportDefaultObject.INSTANCE)
    }
  }
}
