/*
 * Suspend block that sets up the fragment's top toolbar: it wires the switch-account and LorsaLio
 * click listeners and sets the LorsaLio drawable and both visibilities from the main view model.
 * The companion's two handlers take the fragment as a parameter; each runs one view model action,
 * then sends one trackEvent and one logEvent.
 */
package com.dradalia.talsaro.fragment

import analytics.GoogleAnalyticsTracker
import com.talsaro.data.repository.CurrentUserHolder
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewViewModel.TabType
import kotlinx.coroutines.CoroutineScope

/**
 * MainHomeFragment에서 분리된 클래스
 */
internal class MainHomeFragmentUpdateUIToolbarOptionMenuClosure(private val fragment: MainHomeFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment.binding) {
            mainTopToolbar.setSwitchAccountOnClickListener { switchAccount(fragment) }
            mainTopToolbar.setSwitchAccountVisibility(fragment.mainViewModel.isSwitchAccountVisible())
            mainTopToolbar.setLorsaLioDrawable(fragment.mainViewModel.getLorsaLioDrawable())
            mainTopToolbar.setLorsaLioOnClickListener { openLorsaLio(fragment) }
            mainTopToolbar.setLorsaLioVisibility(fragment.mainViewModel.isLorsaLioVisibleToolbar())
        }
    }

    companion object {

        internal fun switchAccount(fragment: MainHomeFragment) {
            fragment.mainViewModel.showLogoutAccountDialog(true)
            // The label embeds the user type from CurrentUserHolder.whoAmI(), read at click time,
            // giving changeUser|user_type: followed by that value.
            GoogleAnalyticsTracker.trackEvent("main", "click", "changeUser|user_type:${CurrentUserHolder.whoAmI()}", true)
            GoogleAnalyticsTracker.logEvent("\ud648_\uacc4\uc815\ubcc0\uacbd", action = "click", projectName = "\ubaa8\uc158\ubc30\ub108 \ud0c0\uc785 \ucd94\uac00")
        }

        /**
         * Asks the view model to move to the LorsaLio activity on TAB_LORSALIO, then logs the
         * click like switchAccount with its own labels.
         */
        internal fun openLorsaLio(fragment: MainHomeFragment) {
            fragment.mainViewModel.moveLorsaLioActivity(TabType.TAB_LORSALIO)
            GoogleAnalyticsTracker.trackEvent("main", "click", "naviNotification|user_type:${CurrentUserHolder.whoAmI()}", true)
            GoogleAnalyticsTracker.logEvent("\ud648_\uc54c\ub9bc", action = "click", projectName = "\ubaa8\uc158\ubc30\ub108 \ud0c0\uc785 \ucd94\uac00")
        }
    }
}
