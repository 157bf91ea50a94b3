/*
 * Opens the app settings (MiscSubActivity) from the main screen's drawer and walks its screens
 * against a TestServer that is started once for the class and reset before each test.
 * openFromTheSideMenu waits until the drawer shows its APP tile and the stored centre country is
 * "kr", taps the tile, and builds MiscSubActivity from the intent the tap started. openRow taps a
 * list row found by its label and returns the fragment of the destination it waits for.
 * openTheIptvSettings instead navigates straight to the extra-service settings. The tests check
 * the list, the video Wi-Fi toggle, the extra-service sheet and its device rows, the version
 * screen and its logo, the logging switch, and that a key other than APP closes the screen.
 */
package com.dradalia.talsaro.presentation.miscsub

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent
import app.prefs.TalsaRoPrefs
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.MyMapActivity
import com.dradalia.talsaro.presentation.mainScreenWithTheDrawerOpen
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.views
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingFragment
import com.talsaro.common.logger.LogLevel
import com.talsaro.domain.constants.MenuType
import dagger.hilt.android.EntryPointAccessors
import logging.LazyLogFacade
import menu.MenuItem2
import okhttp3.mockwebserver.MockResponse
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
        // A Korean centre, whose users also get the support rows (MiscSubListFragment).
        TestServer.answer("/v1/centers/3/ ") { MockResponse().setBody("""{"id":3,"name":"Centre Three","kind":"nursery","address":{"country_code":"KR"}}""") }
        // Logs in after the centre answer is registered, so any centre request made during login
        // already gets it.
        TestServer.startLoggedIn()
    }

    /**
     * Strings come from the test's application, so the expected texts follow the same resources
     * and locale as the screens.
     */
    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** The drawer's APP tile tapped on the main screen; returns the settings screen it starts. */
    private fun openFromTheSideMenu(): MiscSubActivity {
        // The list reads the stored centre's country once, as it opens: it waits until the centre is stored.
        val main = mainScreenWithTheDrawerOpen { main -> main.centerInfoRepository.getMyNurseryCountry() == "kr" &&
            views(main.footerViewBinding.gridSideMenu).any { (it.tag as? MenuItem2)?.menuType == MenuType.APP } }
        // The tile is found by the MenuItem2 in its tag, not by a fixed position, so the test
        // holds whatever order the drawer uses.
        val grid = main.footerViewBinding.gridSideMenu
        val tile = views(grid).first { (it.tag as? MenuItem2)?.menuType == MenuType.APP }
        // performItemClick with the tile's adapter position runs the grid's item click listener as
        // a tap on that tile would.
        grid.performItemClick(tile, grid.getPositionForView(tile), 0L)

        val next = shadowOf(main).nextStartedActivity
        assertEquals(MiscSubActivity::class.java.name, next?.component?.className)
        // The default of -1 makes a missing menu extra fail the assertion.
        assertEquals(MenuType.APP.key, next!!.getIntExtra(MiscSubActivity.EXTRA_KEY, -1))
        // Only setup() has run here, so callers wait for the destination they need before they
        // act.
        return Robolectric.buildActivity(MiscSubActivity::class.java, next).setup().get()
    }

    private fun host(activity: MiscSubActivity) =
        activity.supportFragmentManager.findFragmentById(ViewIds.miscSubListNavHost) as NavHostFragment

    @Test
    fun aParentOpensTheAppSettingsFromTheSideMenuAndSeesTheList() {
        val activity = openFromTheSideMenu()
        // The version row's text is compared ignoring case; once it shows, the list has been
        // drawn.
        TestServer.idleUntil { shownTexts(activity.binding.root).any { it.equals(string(StringResourceIds.app_version_info), true) } }

        // The APP key opens on the settings list itself, not on one of its sub-screens.
        assertEquals(ViewIds.miscSubListFragment, host(activity).navController.currentDestination?.id)
        val shown = shownTexts(activity.binding.root).map { it.lowercase() }
        listOf(StringResourceIds.setting_push, StringResourceIds.setting_video, StringResourceIds.app_version_info)
            .forEach { assertTrue(shown.toString(), shown.contains(string(it).lowercase())) }
        // With the APP key the activity stays open, unlike with the PUSH key in
        // aKeyOtherThanTheAppMenuClosesTheSettings.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theVideoSettingOpensFromTheListAndKeepsTheWifiChoice() {
        val activity = openFromTheSideMenu()
        // openRow returns the nav host's primary fragment, and the cast names the screen this row
        // is expected to open.
        val screen = openRow(activity, StringResourceIds.setting_video, ViewIds.imageVideoSettingFragment) as ImageVideoSettingFragment
        TestServer.idleUntil { screen.isResumed }
        val pref = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppComponent::class.java).getAppPreference()
        // Reads the stored value first, so the test works whichever way the preference starts and
        // checks that it flips rather than that it has a fixed value.
        val before = pref.isWifiAlertOn
        assertEquals(before, screen.binding.imgWifi.isSelected)
        screen.binding.layoutWifi.performClick()
        TestServer.idleUntil { screen.binding.imgWifi.isSelected != before }

        assertNotEquals(before, screen.binding.imgWifi.isSelected)
        // The tap must flip both the check mark and the stored preference.
        assertEquals(!before, pref.isWifiAlertOn)
    }

    /** The list's KT IPTV row (row 45) as the list's navigation opens it: the extra-service settings. */
    private fun openTheIptvSettings(): MiscSubActivity {
        val activity = openFromTheSideMenu()
        // Navigation rejects an action that is not defined for the current destination, so the
        // test waits until the list is current before navigating.
        TestServer.idleUntil { host(activity).navController.currentDestination?.id == ViewIds.miscSubListFragment }
        // Navigates through the list's generated action instead of tapping a row, so no row has to
        // be found on screen.
        host(activity).navController.navigate(MiscSubListFragmentDirections.actionMiscSubListFragmentToExtraServiceSettingFragment())
        return activity
    }

    /** The KT IPTV devices (the list's row 45): on a 1080x1920 screen the closed sheet shows only its header, below the list, and a tap at the header opens it. */
    @Test
    fun theIptvSheetOpensFromItsHeaderBelowTheList() {
        val activity = openTheIptvSettings()
        TestServer.idleUntil { host(activity).childFragmentManager.primaryNavigationFragment is ExtraServiceSettingFragment }
        val screen = host(activity).childFragmentManager.primaryNavigationFragment as ExtraServiceSettingFragment
        // Idling and then laying out the decor view give the views measured positions before apart
        // and tap read them.
        idle()
        layOut(activity.window.decorView)
        val header = screen.binding.layoutBottomSheet.headerLayout
        // The header must lie apart from the device list, so a tap on it lands on the header
        // rather than on the list.
        assertTrue(apart(screen.binding.rvSaidListView, header))
        tap(header)
        TestServer.idleUntil { screen.binding.layoutBottomSheet.isExpended }
        assertTrue(screen.binding.layoutBottomSheet.isExpended)
    }

    /** The IPTV devices the server lists show as rows below the list's header, each with its id. */
    @Test
    fun theIptvDevicesShowAsRowsInTheList() {
        // Two devices are answered; the wait below expects four adapter items, so the adapter
        // holds two items besides these devices.
        TestServer.answer("/v1/me/stbs") { MockResponse().setBody("""[{"said":"700100","start_screen":true},{"said":"700200","start_screen":false}]""") }
        val activity = openTheIptvSettings()
        // The safe casts keep the poll from throwing while another fragment is still the primary
        // one.
        TestServer.idleUntil { (host(activity).childFragmentManager.primaryNavigationFragment as? ExtraServiceSettingFragment)?.binding?.rvSaidListView?.adapter?.itemCount == 4 }
        val list = (host(activity).childFragmentManager.primaryNavigationFragment as ExtraServiceSettingFragment).binding.rvSaidListView
        layOut(activity.window.decorView)
        // Each device shows its said value as text; the failure message lists all the texts shown.
        assertTrue(shownTexts(list).toString(), shownTexts(list).containsAll(listOf("700100", "700200")))
    }

    /** Taps the list's row labelled [label] and waits for the screen it opens, [destination]. */
    private fun openRow(activity: MiscSubActivity, label: Int, destination: Int): Fragment {
        val text = string(label)
        // The label is matched ignoring case, and the click goes to the label's parent view, which
        // is the row.
        TestServer.idleUntil { views(activity.binding.root).any { (it as? TextView)?.text?.toString().equals(text, true) } }
        (views(activity.binding.root).first { (it as? TextView)?.text?.toString().equals(text, true) }.parent as View).performClick()
        TestServer.idleUntil { host(activity).navController.currentDestination?.id == destination }
        // Once the destination is current, the primary navigation fragment is the screen it shows,
        // so the !! holds.
        return host(activity).childFragmentManager.primaryNavigationFragment!!
    }

    @Test
    fun theVersionRowShowsTheInstalledVersion() {
        val activity = openFromTheSideMenu()
        openRow(activity, StringResourceIds.app_version_info, ViewIds.appVersionCheckFragment)
        // The expected line is the current_version label, one space, then MyApp.mVersionName.
        val version = "${string(StringResourceIds.current_version)} ${MyApp.mVersionName}"
        TestServer.idleUntil { shownTexts(activity.binding.root).contains(version) }

        val shown = shownTexts(activity.binding.root)
        assertTrue(shown.toString(), shown.containsAll(listOf(version, string(StringResourceIds.terms_of_service))))
    }

    @Test
    fun aTapOnTheVersionScreensLogoOpensTheMap() {
        val activity = openFromTheSideMenu()
        val screen = openRow(activity, StringResourceIds.app_version_info, ViewIds.appVersionCheckFragment) as AppVersionCheckFragment
        TestServer.idleUntil { shownTexts(activity.binding.root).contains("${string(StringResourceIds.current_version)} ${MyApp.mVersionName}") }
        layOut(activity.window.decorView)
        // The tap comes after layOut so that it hits the logo's laid-out position on screen.
        tap(screen.binding.imgLogo)

        assertEquals(MyMapActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun theIssueCheckRowOpensTheLoggingSwitchWhichTurnsLoggingOn() {
        val activity = openFromTheSideMenu()
        val screen = openRow(activity, StringResourceIds.app_issue_check_title, ViewIds.appIssueCheckFragment) as AppIssueCheckFragment
        TestServer.idleUntil { screen.isResumed }
        assertTrue(shownTexts(activity.binding.root).containsAll(listOf(string(StringResourceIds.app_logging), string(StringResourceIds.send_app_log))))

        screen.binding.ivLoggingState.performClick()
        // The selected state shows that the switch has taken effect before the stored level is
        // checked.
        TestServer.idleUntil { screen.binding.ivLoggingState.isSelected }
        assertTrue(screen.binding.ivLoggingState.isSelected)
        // Saved where MyApp reads the level as the app next starts.
        assertEquals(LogLevel.DEBUG.key, TalsaRoPrefs.getInstance().getString("log_level", "info"))
        // The preferences outlive this test's application: later tests start at the default level.
        LazyLogFacade.level = LogLevel.INFO
    }

    @Test
    fun aKeyOtherThanTheAppMenuClosesTheSettings() {
        // Passes the PUSH key instead of APP to check how the screen handles another key.
        val intent = Intent(RuntimeEnvironment.getApplication(), MiscSubActivity::class.java)
            .putExtra(MiscSubActivity.EXTRA_KEY, MenuType.PUSH.key)
        val activity = Robolectric.buildActivity(MiscSubActivity::class.java, intent).setup().get()

        // With the PUSH key the activity is already finishing by the time setup() returns.
        assertTrue(activity.isFinishing)
    }

    companion object {
        /**
         * Started once for the class; answerTheApp resets it before each test.
         */
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
