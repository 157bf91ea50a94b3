/*
 * Dispatches on an integer code to either carry out a home-screen action or build a log message
 * from the fragment's state. Codes 2, 3, 4, 6, 11, 12 and the default branch only return strings.
 * The other codes act on the fragment, its view model or an activity launch. They return that
 * call's result or Unit.
 */
package com.dradalia.talsaro.fragment

import com.dradalia.talsaro.presentation.KBrowserIntents
import app.config.AppConfig
import app.url.ServiceUrls
import analytics.GoogleAnalyticsTracker
import com.talsaro.data.repository.CurrentUserHolder
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.usecase.RoleUseCaseImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.KBrowserActivity
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.SchemeUtil
import logging.LazyLogFacade

class MainHomeFragmentAction(
    val self: MainHomeFragment,
    val invoker: Int, // selects which action or log message invoke() produces
) : () -> Any {
    /**
     * Any code outside 0–13, including negative ones, falls to the last branch and yields the
     * notifyMainDataChanged log text.
     */
    override fun invoke(): Any = when (invoker) {
        0 -> MainHomeFragmentUpdateUIToolbarOptionMenuClosure.openLorsaLio(self)
        1 -> MainHomeFragmentUpdateUIToolbarOptionMenuClosure.switchAccount(self)
        2 -> "[main] scrollPosition=" + self.binding.scrollView.scrollY
        3 -> "[main] onPause, savedScrollPosition:" + self.scrollPosition
        4 -> "[main] notifyPartnerListChanged, isAttachedView:" + self.isAttachedView() + " by " + LazyLogFacade.getCallerInfo()
        5 -> {
            // The cast needs the concrete repository type; any other implementation throws
            // ClassCastException here, as does the use-case cast below.
            val myRole = (self.roleInfoRepository as MyRoleRepositoryImpl).getMyRole()
            // With no current role, neither the add-role screen nor the toast appears, yet the
            // click is still tracked below.
            if (myRole != null) {
                // lastOrNull picks the last header with a matching roleNo, so a duplicated roleNo
                // resolves to the later entry.
                val matched = (self.roleUseCase as RoleUseCaseImpl).getRoleHeaderList().lastOrNull { it.roleNo == myRole.roleNo }
                if (matched != null) {
                    self.mainViewModel.openAddRole(matched)
                } else {
                    ToastPopup.show(self.requireActivity(), StringResourceIds.kid_has_no_nursery, 3)
                }
            }
            GoogleAnalyticsTracker.trackEvent("main", "click", "addCenter|" + CurrentUserHolder.whoAmI())
            Unit
        }
        6 -> "[main][main_vm] onViewCreated, viewModel:" + self.mainViewModel
        7 -> self.mainViewModel.openDrawer()
        8 -> {
            GoogleAnalyticsTracker.reportEvent("\ud648", "\ud648_\ub0b4\ud3ec\uc778\ud2b8")
            // The in-app benefit scheme is used when the main menu shows benefits; otherwise a
            // browser intent opens the reward page.
            val intent = if (self.mainViewModel.isBenefitVisibleMainMenu()) {
                SchemeUtil.getIntentByTalsaroScheme(self.requireContext(), AppConfig.instance.appSchemaUri("benefit"), null, false)
            } else {
                KBrowserIntents().makeIntent(self.requireContext(), ServiceUrls.serviceInApp + "/benefit/reward/candypoint", null, false, AppConfig.instance.applicationKey, true, false)
            }
            // A null intent is skipped without any message; the event above has already been
            // reported either way.
            if (intent != null) self.startActivity(intent)
            Unit
        }
        9 -> {
            // Unlike code 8, tracking, setting the clicked flag and hiding the induce view all
            // happen only when an intent was resolved.
            val intent = SchemeUtil.getIntentByTalsaroScheme(self.requireContext(), AppConfig.instance.appSchemaUri("benefit"), null, false)
            if (intent != null) {
                GoogleAnalyticsTracker.reportEvent("\ud648", "\ud648_\ud504\ub85c\ud544_\uc720\ub3c4\uba54\uc2dc\uc9c0", "click")
                self.startActivity(intent)
                self.mainViewModel.hasUserClickBenefitInduceView = true
                self.binding.mainProfileView.hideBenefitInduceView()
            }
            Unit
        }
        10 -> self.mainViewModel.showBirthdayPopup()
        11 -> "[main] scrollPosition:" + self.scrollPosition
        12 -> "[main] onResume isAttachedView:" + self.isAttachedView()
        13 -> {
            // With no dialog held, nothing is dismissed.
            self.mainDialog?.dismiss()
            Unit
        }
        else -> "[main] notifyMainDataChanged, isAttachedView:" + self.isAttachedView() + " by " + LazyLogFacade.getCallerInfo()
    }
}
