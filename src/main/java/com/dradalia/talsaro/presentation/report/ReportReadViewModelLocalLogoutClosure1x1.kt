package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.debug.DebugToast
import cookie.CookieCleaner

internal class ReportReadViewModelLocalLogoutClosure1x1(val vm: ReportReadViewModel) : suspend (Boolean) -> Unit {
  override suspend operator fun invoke(loggedOut: Boolean) {
    if (loggedOut) {
      // Notifications and alarms are cancelled only for non-trial members; all other cleanup
      // always runs.
      if (!vm.memberInfoRepository.isTrial()) {
        vm.notificationManager.cancelAll()
        vm.knAlarmManager.cancelAlarm()
      }

      CookieCleaner.clearCookies { title, message ->
        DebugToast().showDebugToast(vm.context, title, message)
      }

      vm.sendBirdManager.shutdown()
      vm.adPopupUseCase.clearMain()
      vm.adPopupUseCase.clearEnding()
      vm.sendBirdInitializeUseCase.deAuthSendBird()
      // The event is sent last, after all session cleanup has finished.
      vm.fireEvent(ReportDefaultObject)
    }
  }
}
