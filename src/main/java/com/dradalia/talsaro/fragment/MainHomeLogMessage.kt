/*
 * Builds a log message, or performs one action, according to the case value given at construction,
 * casting the stored value to the type that case expects. Cases 0, 1, 2 and 4 return strings about
 * a skin load, an ignored menu, a configuration change and a missing activity. Case 3 opens the
 * LorsaLio tab from the photo mall, reports the click and returns Unit. Any other case returns a
 * generic error message.
 */
package com.dradalia.talsaro.fragment

import android.os.Bundle
import android.content.ActivityNotFoundException
import android.content.res.Configuration
import analytics.GoogleAnalyticsTracker
import com.talsaro.data.repository.CurrentUserHolder
import com.dradalia.talsaro.ads.mainskin.MainSkinType
import com.dradalia.talsaro.presentation.main.screen.MainViewModel
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewViewModel
import menu.MenuItem2

class MainHomeLogMessage(private val value: Any?, private val caseValue: Int) :
    () -> Any {
    override fun invoke(): Any {
        if (caseValue != 0) {
            if (caseValue != 1) {
                if (caseValue != 2) {
                    if (caseValue != 3) {
                        // Example: case 4 reads the value as an ActivityNotFoundException, while 5
                        // or -1 reads it as any Exception.
                        return if (caseValue != 4) {
                            "checkActiveAndMove, error:" + (value as Exception).message
                        } else {
                            "checkActiveAndMove, ActivityNotFound error:" + (value as ActivityNotFoundException).message
                        }
                    }
                    (value as MainPhotoMallFragment).viewModel.moveLorsaLioActivity(
                        LorsaLioNewViewModel.TabType.TAB_LORSALIO
                    )

                    GoogleAnalyticsTracker.trackEvent(
                        "main", "click",
                        "naviNotification|user_type:" + CurrentUserHolder.whoAmI(), true)
                    GoogleAnalyticsTracker.logEvent("홈_알림", Bundle(), "click", "모션배너 타입 추가")
                    return Unit
                }
                return "[main] onConfigurationChanged newConfig:" + (value as Configuration)
            }
            return "ignored Menu(" + (value as MenuItem2).menuType
        }
        return "[skin] " + (value as MainSkinType).toString() + " loadCompleted"
    }
}
