/*
 * Extends the drawer toggle to report screen views: opening the drawer notifies the activity and
 * reports the side menu screen, and closing reports the activity's current track screen name. Each
 * override calls super first so the base toggle's indicator handling still runs.
 */
package com.dradalia.talsaro.presentation.main.screen

import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout

class MainDrawerToggle(
    private val activity: MainActivity,
    layout: DrawerLayout,
    openDrawerContentDescRes: Int,
    closeDrawerContentDescRes: Int
) : ActionBarDrawerToggle(
    activity,
    layout,
    openDrawerContentDescRes,
    closeDrawerContentDescRes
) {
    override fun onDrawerClosed(drawerView: View) {
        super.onDrawerClosed(drawerView)

        activity.analyticsManualReportScreen(activity.getTrackScreenName())
    }

    override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        activity.onSideMenuOpened()

        activity.analyticsManualReportScreen("사이드메뉴")
    }
}
