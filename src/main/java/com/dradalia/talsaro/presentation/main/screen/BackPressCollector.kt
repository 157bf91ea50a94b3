/*
 * Reacts only to false values from a Boolean flow of back presses; true is ignored. Off the home
 * page it logs and moves to home; on home it first closes an open start drawer, and otherwise
 * exits on a second press within 2000 ms of lastBackPressedTime, which the activity keeps between
 * emissions.
 */
package com.dradalia.talsaro.presentation.main.screen

import android.view.Gravity
import kotlinx.coroutines.flow.FlowCollector
import logging.LazyLogFacade

/**
 * false가 수집되면 현재 화면이 홈이 아닌 경우 홈으로 이동하고,
 * 홈일 경우 2초 안에 다시 수집되면 exitApp()을 호출한다.
 */
internal class BackPressCollector(private val activity: MainActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            if (activity.mainBottomNavigationViewController.isCurrentHome()) {
                // 홈 프래그먼트 선택된 경우
                if (activity.binding.layoutDrawer.isDrawerOpen(Gravity.START)) {
                    // 사이드 메뉴바가 열려있으면 닫아준다.
                    activity.binding.layoutDrawer.closeDrawers()
                } else {
                    // Example: a press recorded at 10000 ms then one at 11500 exits; one at 12500
                    // instead may show the ending popup and records 12500.
                    if (System.currentTimeMillis() < activity.lastBackPressedTime + 2000) {
                        activity.exitApp()
                    } else {
                        if (activity.viewModel.isToBeShownEndingPopup()) {
                            activity.viewModel.showEndingPopup()
                        }
                        activity.lastBackPressedTime = System.currentTimeMillis()
                    }
                }
            } else {
                LazyLogFacade.v(activity.TAG, MainLazyMessageSupplier(18))
                activity.moveFragment(MainActivityCompanion.PAGE_HOME)
            }
        }
    }
}
