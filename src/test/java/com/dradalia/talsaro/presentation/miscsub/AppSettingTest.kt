package com.dradalia.talsaro.presentation.miscsub

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.mainScreenWithTheDrawerOpen
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.views
import com.talsaro.domain.constants.MenuType
import dagger.hilt.android.EntryPointAccessors
import menu.MenuItem2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app settings (MiscSubActivity) as the main screen's side menu opens them, for a logged-in parent. */
@RunWith(RobolectricTestRunner::class)
class AppSettingTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** The drawer's APP tile tapped on the main screen; returns the settings screen it starts. */
    private fun openFromTheSideMenu(): MiscSubActivity {
        val main = mainScreenWithTheDrawerOpen { main ->
            views(main.footerViewBinding.gridSideMenu).any { (it.tag as? MenuItem2)?.menuType == MenuType.APP } }
        val grid = main.footerViewBinding.gridSideMenu
        val tile = views(grid).first { (it.tag as? MenuItem2)?.menuType == MenuType.APP }
        grid.performItemClick(tile, grid.getPositionForView(tile), 0L)

        val next = shadowOf(main).nextStartedActivity
        assertEquals(MiscSubActivity::class.java.name, next?.component?.className)
        assertEquals(MenuType.APP.key, next!!.getIntExtra(MiscSubActivity.EXTRA_KEY, -1))
        return Robolectric.buildActivity(MiscSubActivity::class.java, next).setup().get()
    }

    private fun host(activity: MiscSubActivity) =
        activity.supportFragmentManager.findFragmentById(ViewIds.miscSubListNavHost) as NavHostFragment

    @Test
    fun aParentOpensTheAppSettingsFromTheSideMenuAndSeesTheList() {
        val activity = openFromTheSideMenu()
        TestServer.idleUntil { shownTexts(activity.binding.root).any { it.equals(string(StringResourceIds.app_version_info), true) } }

        assertEquals(ViewIds.miscSubListFragment, host(activity).navController.currentDestination?.id)
        val shown = shownTexts(activity.binding.root).map { it.lowercase() }
        listOf(StringResourceIds.setting_push, StringResourceIds.setting_video, StringResourceIds.app_version_info)
            .forEach { assertTrue(shown.toString(), shown.contains(string(it).lowercase())) }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theVideoSettingOpensFromTheListAndKeepsTheWifiChoice() {
        val activity = openFromTheSideMenu()
        val videoLabel = string(StringResourceIds.setting_video)
        TestServer.idleUntil { views(activity.binding.root).any { (it as? TextView)?.text?.toString().equals(videoLabel, true) } }
        val row = views(activity.binding.root).first { (it as? TextView)?.text?.toString().equals(videoLabel, true) }.parent as View
        row.performClick()
        TestServer.idleUntil { host(activity).navController.currentDestination?.id == ViewIds.imageVideoSettingFragment }

        val screen = host(activity).childFragmentManager.primaryNavigationFragment as ImageVideoSettingFragment
        TestServer.idleUntil { screen.isResumed }
        val pref = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppComponent::class.java).getAppPreference()
        val before = pref.isWifiAlertOn
        assertEquals(before, screen.binding.imgWifi.isSelected)
        screen.binding.layoutWifi.performClick()
        TestServer.idleUntil { screen.binding.imgWifi.isSelected != before }

        assertNotEquals(before, screen.binding.imgWifi.isSelected)
        assertEquals(!before, pref.isWifiAlertOn)
    }

    @Test
    fun aKeyOtherThanTheAppMenuClosesTheSettings() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MiscSubActivity::class.java)
            .putExtra(MiscSubActivity.EXTRA_KEY, MenuType.PUSH.key)
        val activity = Robolectric.buildActivity(MiscSubActivity::class.java, intent).setup().get()

        assertTrue(activity.isFinishing)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
