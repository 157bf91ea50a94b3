/*
 * Reacts to bottom navigation selections on MainActivity. Home and news show their pages and then
 * continue through the shared steps. The edocs item is refused when the stored centre number is
 * zero or less: the user goes back home and sees a dialog worded for parents or teachers. Every
 * accepted path reports the tab label, vibrates, rebinds the event listener, refreshes data on a
 * tab change and passes the item to onGaTabSelected.
 */
package com.dradalia.talsaro.presentation.main.screen

import android.view.MenuItem
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.main.NavigationItemSelectionListener
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import logging.LazyLogFacade

/**
 * Bottom navigation items selected handler for the activity.
 */
class MainActivityBottomNavigationListenerClosure(
    val activity: MainActivity,
) : NavigationItemSelectionListener {
    override fun onNavigationItemSelected(
        item: MenuItem,
        isReselected: Boolean,
    ) {
        val itemId = item.itemId
        when {
            itemId == ViewIds.navi_menu_home -> {
                activity.showHomePage()
            }

            itemId == ViewIds.navi_menu_news -> {
                activity.showLorsaLioGuide()
            }

            // The cast requires roleInfoRepository to be a MyRoleRepositoryImpl, or it throws. A
            // centre number of 0 or below counts as no linked centre.
            itemId == ViewIds.navi_menu_edocs && (activity.roleInfoRepository as MyRoleRepositoryImpl).centerNo <= 0L -> {
                // 유치원 연결 정보가 없습니다.
                val messageResId =
                    if ((activity.roleInfoRepository as MyRoleRepositoryImpl).amIParent()) {
                        StringResourceIds.kinolink_memories_no_center_info_parent
                    } else {
                        StringResourceIds.kinolink_memories_no_center_info_teacher
                    }
                // Going through delayOnLifecycle runs the page switch and the dialog later, not
                // inside this selection callback.
                activity.delayOnLifecycle(1L) {
                    LazyLogFacade.v(activity.TAG) { "[main] not allowed page, move home" }
                    activity.moveFragment(MainActivity.PAGE_HOME)
                    ConfirmDialog.show(activity, messageResId)
                }
                // Returning here skips the shared steps below, so a refused tab is never reported
                // or refreshed.
                return
            }
        }

        val currentLabel = activity.mainBottomNavigationViewController.getCurrentLabel(itemId)
        activity.viewModel.onTabMenuSelected(currentLabel)
        activity.hapticService.vibrate(10L)

        activity.setOnMainEventListener(activity.mainBottomNavigationViewController.currentFragment)
        LazyLogFacade.d(activity.TAG) { "[main] onNavigationItemSelected isReselected=$isReselected" }
        // Reselecting the current tab leaves its data as it is.
        if (!isReselected) {
            // 다른 탭이 선택된 경우
            activity.mainDataAdapter?.notifyMainDataChanged()
        }
        activity.onGaTabSelected(item)
    }
}
