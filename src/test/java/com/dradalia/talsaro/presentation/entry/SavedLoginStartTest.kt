/*
 * Runs the app's start with a stored login against TestServer answers. The splash asks
 * /v1/me/info/ for the member's info and then opens the main screen, opens login, or shows a
 * dialog offering a retry, depending on that answer. Most tests then build MainActivity from the
 * intent the splash started and check its home, drawer, dialogs or its layout on a laid-out
 * 1080x1920 window. startFromTheSplash is the shared first step, so any test that changes the info
 * answer must do it before calling it.
 */
package com.dradalia.talsaro.presentation.entry

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import app.config.AppConfig
import app.di.AppComponent
import androidx.navigation.fragment.NavHostFragment
import com.dradalia.talsaro.R
import com.dradalia.talsaro.box
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.fragment.MainHomeFragment
import com.dradalia.talsaro.presentation.core.MessageDialog2
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.presentation.mainScreenWithTheDrawerOpen
import com.dradalia.talsaro.presentation.main.menuiconview.MainMenusView
import com.dradalia.talsaro.presentation.notice.NoticeListActivity
import com.dradalia.talsaro.started
import com.dradalia.talsaro.views
import com.talsaro.domain.constants.MenuType
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.presentation.login.LoginActivity
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.presentation.SchemeActivity
import com.dradalia.talsaro.myinfo.MyInfoActivity
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import dagger.hilt.android.EntryPointAccessors
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start with a saved login: the splash updates the member's info from the server and opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class SavedLoginStartTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        // Unlike EntryActivityTest, a stored login sends the splash down the path that updates the
        // member from the server.
        TestServer.saveLogin()
    }

    /** Runs the splash as the launcher starts it until it opens the next screen, or shows a confirm dialog instead. */
    private fun startFromTheSplash(): Pair<EntryActivity, Intent?> {
        val activity = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        // Waits for either outcome: a started activity, or a showing dialog that holds the
        // lblConfirm view, as the refused-update test expects. peek leaves the intent for the
        // return line to take.
        TestServer.idleUntil { shadowOf(activity).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(ViewIds.lblConfirm) != null } == true }
        // The second value is null when the splash showed the dialog instead of starting a screen.
        return activity to shadowOf(activity).nextStartedActivity
    }

    @Test
    fun withASavedLoginTheSplashUpdatesTheMemberAndOpensMain() {
        val (activity, next) = startFromTheSplash()

        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // The default is false, so the extra has to be present and true.
        assertTrue(next!!.getBooleanExtra("isAllowedLandingPopup", false))
        assertTrue(activity.isFinishing)
        // The failure message lists every recorded request, which shows what the splash asked for
        // instead.
        assertTrue(TestServer.sent().toString(), TestServer.sent("/v1/me/info/").isNotEmpty())
    }

    @Test
    fun theMainScreenOpensOnItsHome() {
        val (_, next) = startFromTheSplash()
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // A second of main-looper time lets the navigation host settle on its start destination.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val host = main.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.navi_menu_home, host.navController.currentDestination?.id)
        val home = host.childFragmentManager.fragments.filterIsInstance<MainHomeFragment>()
        // Exactly one home fragment, so the home was not added twice.
        assertEquals(1, home.size)
        assertTrue(home[0].isResumed && home[0].isVisible)
    }

    @Test
    fun theTabsGetTheScreenAboveTheBottomNavigation() {
        val (_, next) = startFromTheSplash()
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Laid out first so that box reads the views' placed bounds and not zeros.
        layOut(main.window.decorView)

        val tabs = box(main.binding.navHostFragment)
        val bar = box(main.binding.bottomNavigation)
        // The bar must be between 1 and 959 pixels high and end at the screen's bottom (1920). The
        // tabs must end at or above the bar and be taller than half the screen (960).
        assertTrue("tabs $tabs, bar $bar", bar.height() in 1 until 960 && bar.bottom == 1920 && tabs.bottom <= bar.top && tabs.height() > 960)
        // The drawer stays out of sight until it is opened.
        assertFalse(main.binding.listDrawer.isShown)
    }

    @Test
    fun theDrawerOpensOverTheTabsWithTheSideMenu() {
        TestServer.startLoggedIn()
        // This test opens the main screen through mainScreenWithTheDrawerOpen rather than the
        // splash; the lambda asks for a side menu grid that has at least one tile.
        val main = mainScreenWithTheDrawerOpen { main -> main.footerViewBinding.gridSideMenu.childCount > 0 }
        layOut(main.window.decorView)

        val drawer = box(main.binding.layoutNavigationView)
        val tile = box(main.footerViewBinding.gridSideMenu.getChildAt(0))
        // The drawer starts at the left edge, is narrower than the 1080 screen, and holds both the
        // drawer list and a non-empty first tile.
        assertTrue("drawer $drawer, tile $tile", drawer.left == 0 && drawer.width() in 1 until 1080 && drawer.contains(box(main.binding.listDrawer)) && drawer.contains(tile) && !tile.isEmpty)
        assertTrue(main.binding.listDrawer.isShown)
        // Each side menu tile shows its name under its icon.
        val tileView = main.footerViewBinding.gridSideMenu.getChildAt(0)
        val icon = box(tileView.findViewById<View>(ViewIds.imgIcon))
        assertTrue("icon $icon, tile $tile", !icon.isEmpty && box(tileView.findViewById<View>(ViewIds.lblMenuName)).top >= icon.bottom)
    }

    @Test
    fun theHomeMenusShowBelowTheProfileAndOpenTheirScreens() {
        val (_, next) = startFromTheSplash()
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Looked up again on each call, since the notice tile only exists once the home menus have
        // loaded.
        fun notice() = views(main.window.decorView).firstOrNull { it.tag == MenuType.NOTICE }
        TestServer.idleUntil { notice() != null }
        // Drains what the main screen started on opening, so the click below is the only start
        // left to read.
        while (shadowOf(main).nextStartedActivity != null) continue
        layOut(main.window.decorView)

        // The menus stand in the home's scroll below the profile, their pager as high as its page of tiles.
        val home = views(main.window.decorView).first { it.id == ViewIds.scroll_view }
        val profile = box(home.findViewById<View>(ViewIds.main_profile_view))
        val pager = box(home.findViewById<MainMenusView>(ViewIds.main_menus_view).binding.vpMenus)
        // The profile must end at or above the pager's top, and the notice tile must lie inside
        // the pager.
        assertTrue("profile $profile, pager $pager, notice ${box(notice()!!)}", profile.bottom <= pager.top && pager.contains(box(notice()!!)))
        notice()!!.performClick()
        assertEquals(NoticeListActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    @Test
    fun theHomesProfileTilesAndInfoButtonsStandApart() {
        val (_, next) = startFromTheSplash()
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        fun notice() = views(main.window.decorView).firstOrNull { it.tag == MenuType.NOTICE }
        TestServer.idleUntil { notice() != null }
        while (shadowOf(main).nextStartedActivity != null) continue
        layOut(main.window.decorView)

        // A tile shows its icon in its middle and its label under it; the info buttons stand side by side.
        val tile = box(notice()!!)
        val icon = box(notice()!!.findViewById<View>(ViewIds.img_menu))
        val label = box(notice()!!.findViewById<View>(ViewIds.lbl_menu))
        // The icon's centre may sit up to 1 pixel from the tile's centre, which allows for halving
        // odd widths.
        assertTrue("tile $tile, icon $icon, label $label", !icon.isEmpty && icon.width() < tile.width() && icon.centerX() - tile.centerX() in -1..1 && label.top >= icon.bottom && tile.contains(label))
        val info = views(main.window.decorView).first { it.id == ViewIds.view_main_info } as ViewGroup
        // Only shown CardViews count, taken in view order, so zipWithNext compares each card with
        // the one after it.
        val cards = views(info).filter { it is CardView && it.isShown }.map(::box)
        // Each card must be non-empty and end at or before the next card's left edge; fewer than
        // two cards fails.
        assertTrue(cards.toString(), cards.size > 1 && cards.zipWithNext().all { (a, b) -> !a.isEmpty && a.right <= b.left })
        // The skin spans the screen above the profile.
        val skin = box(views(main.window.decorView).first { it.id == ViewIds.skin_view })
        // 1080 is the full screen width.
        assertTrue(skin.toString(), skin.width() == 1080 && skin.top <= box(views(main.window.decorView).first { it.id == ViewIds.main_profile_view }).top)
        // The child's name in the profile card opens the drawer.
        val name = views(main.window.decorView).first { it.id == ViewIds.tv_profile_name }
        // The name and the profile image must not overlap, so the tap lands on the name alone.
        assertTrue(box(name).toString(), !Rect.intersects(box(name), box(views(main.window.decorView).first { it.id == ViewIds.img_profile })))
        tap(name)
        // The drawer slides in as frames are drawn, which Robolectric does not draw: its settling is run once, as a frame would.
        main.binding.layoutDrawer.computeScroll()
        assertTrue(main.binding.layoutDrawer.isDrawerVisible(Gravity.START))
    }

    @Test
    fun whenTheServerCantBeReachedTheSplashOpensLoginTellingOfTheNetwork() {
        // The connection closes before any answer, a network failure rather than an HTTP error,
        // which sends the splash to login.
        TestServer.answer("/v1/me/info/") { MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START) }
        val (activity, next) = startFromTheSplash()

        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        assertTrue(next!!.getBooleanExtra("isNetworkError", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun whenTheServerRefusesTheUpdateTheSplashOffersToTryAgain() {
        // An HTTP 500 is a refusal, not a network failure, so the splash stays open with its
        // dialog.
        TestServer.answer("/v1/me/info/") { MockResponse().setResponseCode(500).setBody("{}") }
        val (activity, next) = startFromTheSplash()

        assertNull(next)
        assertFalse(activity.isFinishing)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        // One request only: the splash does not retry by itself while the dialog waits.
        assertEquals(1, TestServer.sent("/v1/me/info/").size)
    }

    @Test
    fun aMemberDueForANewPasswordIsOfferedTheChangeOnTheMainScreen() {
        // Adds show_change_password by rewriting ME_INFO's closing text; if that text ever
        // changes, replace leaves the body unchanged and the dialog never shows.
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(TestServer.ME_INFO.replace("\"type\":\"parent\"}", "\"type\":\"parent\",\"show_change_password\":true}")) }
        val (_, next) = startFromTheSplash()
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        TestServer.idleUntil { ShadowDialog.getShownDialogs().any { it is MessageDialog2 && it.isShowing } }

        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<MessageDialog2>().single()
        assertTrue(texts(dialog.window!!.decorView).toString(), texts(dialog.window!!.decorView).containsAll(listOf(main.getString(R.string.app_name), main.getString(R.string.confirm))))
        dialog.findViewById<View>(ViewIds.btn_positive)!!.performClick()
        // One of the recorded starts must carry a link whose host is resetPassword.
        val opened = started()
        assertTrue(opened.toString(), opened.any { it.data?.host == "resetPassword" })
        // Through SchemeActivity the link reaches a main screen, which opens the reset-password screen as an in-app link.
        Robolectric.buildActivity(SchemeActivity::class.java, opened.first { it.data?.host == "resetPassword" }).setup()
        Robolectric.buildActivity(MainActivity::class.java, started().last { it.component?.className == MainActivity::class.java.name }).setup()
        // getIntExtra falls back to 0, so the check fails both when the screen was not started and
        // when the extra is missing.
        assertEquals(4, started().lastOrNull { it.component?.className == MyInfoActivity::class.java.name }?.getIntExtra("type", 0))
    }

    @Test
    fun aTrialMemberJoiningFromTheTrialBarLeavesTheTrialForTheSignUp() {
        // The first configured trial id, used as the username so that the member counts as a trial
        // member.
        val trialId = AppConfig.instance.trialIdsOther[0]
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(TestServer.ME_INFO.replace("\"username\":\"parent7\"", "\"username\":\"$trialId\"")) }
        val (_, next) = startFromTheSplash()
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        TestServer.idleUntil { main.binding.layoutTrial.visibility == View.VISIBLE }
        // Drains the starts made on opening, so the next one read is the join's.
        while (shadowOf(main).nextStartedActivity != null) continue
        assertTrue(main.binding.cvTrialJoin.isShown)

        main.binding.cvTrialJoin.performClick()
        val login = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login?.component?.className)
        // The join extra must be set, and the main screen must close behind the login.
        assertTrue(login!!.getBooleanExtra("join", false) && main.isFinishing)
        // Leaving the trial must also clear the stored refresh token.
        assertTrue(EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppComponent::class.java).getOAuthTokenRepository().refreshToken.isNullOrEmpty())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
