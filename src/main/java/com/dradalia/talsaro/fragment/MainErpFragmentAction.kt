/*
 * Wraps one of three MainErpFragment actions as a Function0 chosen by kind: inflating the menu
 * binding, building the ERP web view bridge, or opening the alarm tab. The bridge branch reads the
 * web view and swipe refresh from fragment.binding, so that binding has to exist before kind 1
 * runs.
 */
package com.dradalia.talsaro.fragment

import analytics.GoogleAnalyticsTracker
import app.config.AppConfig
import app.databinding.MainMenuErpBinding
import com.talsaro.data.repository.CurrentUserHolder
import com.dradalia.talsaro.erp.ErpPlusActivity
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewViewModel

class MainErpFragmentAction(
    private val fragment: MainErpFragment,
    private val kind: Int
) : Function0<Any> {
    // 0: inflate the binding, 1: create the ERP web view bridge, otherwise: open the alarm center
    override fun invoke(): Any {
        return when (kind) {
            0 -> MainMenuErpBinding.inflate(fragment.layoutInflater)
            1 -> ErpWebViewBridge(
                fragment,
                fragment,
                ErpPlusActivity::class.java,
                fragment.binding.webView,
                fragment.binding.swipeRefresh,
                AppConfig.instance.applicationKey
            )
            else -> {
                // Navigates first, then sends two analytics events: one whose label carries the
                // current user type, and one named event.
                fragment.viewModel.moveLorsaLioActivity(LorsaLioNewViewModel.TabType.TAB_LORSALIO)
                GoogleAnalyticsTracker.trackEvent(
                    "main", "click",
                    text.StringFormatter.concat(
                        "naviNotification|user_type:",
                        CurrentUserHolder.whoAmI()
                    ),
                    true
                )

                GoogleAnalyticsTracker.logEvent("홈_알림",
                    action = "click",
                    projectName = "모션배너 타입 추가"
                )
                // Returns Unit so this branch still fits the Any return type.
                Unit
            }
        }
    }
}
