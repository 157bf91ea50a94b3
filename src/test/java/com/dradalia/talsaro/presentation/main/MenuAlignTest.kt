/*
 * Checks the home's menus in four ways: the edit link opening the menu order screen and its
 * layout, the tutorial's cover window, the set of tiles the centre's options produce, and one
 * adapter holder bound twice. Each test resets TestServer, logs in and builds MainActivity, then
 * polls with idleUntil until the state it checks is reached, since loads finish on later looper
 * turns. The companion points the app at the server once for the whole class.
 */
package com.dradalia.talsaro.presentation.main

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.dradalia.talsaro.scrollsUpTo
import com.dradalia.talsaro.fragment.MainHomeFragment
import com.dradalia.talsaro.R
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.presentation.main.adapter.MainMenuAdapter
import menu.MenuItem2
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.presentation.main.menualign.MenuAlignActivity
import com.dradalia.talsaro.presentation.main.menuiconview.MainMenusView
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.views
import com.talsaro.domain.constants.MenuType
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home's menus (MainMenusView) and their edit, which opens the menu order screen (MenuAlignActivity). */
@RunWith(RobolectricTestRunner::class)
class MenuAlignTest {
    /** The screen shows its how-to row and then the parent's menus, each row built by MenuAdapter. */
    @Test
    fun editShowsTheMenusToOrder() {
        // Resetting first clears the answers and recorded requests left by earlier tests, so the
        // waits below see only this test's traffic.
        TestServer.reset()
        TestServer.startLoggedIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var menus: MainMenusView? = null
        // The `also` keeps the found view, so the view that is clicked is the one the wait saw.
        TestServer.idleUntil { views(main.window.decorView).filterIsInstance<MainMenusView>().firstOrNull().also { menus = it } != null }
        // This drains every start MainActivity made while loading, so the next started activity
        // read below is the one the edit tap caused.
        while (shadowOf(main).nextStartedActivity != null) continue
        menus!!.binding.tvEdit.performClick()

        val next = shadowOf(main).nextStartedActivity
        assertEquals(MenuAlignActivity::class.java.name, next?.component?.className)
        // The screen is built from the very intent MainActivity started, so its extras reach it as
        // they would in the app.
        val align = Robolectric.buildActivity(MenuAlignActivity::class.java, next).setup().get()
        // More than one shown text means the how-to row and at least one menu row are bound; the
        // first one must be the how-to.
        TestServer.idleUntil { shownTexts(align.window.decorView).size > 1 }
        val shown = shownTexts(align.window.decorView)
        assertEquals(align.getString(R.string.menu_edit_description), shown.first())
        assertTrue(shown.toString(), shown.size > 1)
        // The menus scroll above the save button, which stays on screen under them.
        val menuList = align.binding.rvMenuList
        // The last menu row must scroll within svContent to a place above btnSave, which stays
        // fixed on screen.
        assertTrue(scrollsUpTo(align.window.decorView, align.binding.svContent, menuList.getChildAt(menuList.childCount - 1), align.binding.btnSave))
    }

    /** The menus' tutorial covers the home with a see-through full-screen window (Theme_Dialog_Fullscreen_Transparent) while the pager moves under it. */
    @Test
    fun theMenuTutorialsCoverIsSeeThroughAndFillsTheScreen() {
        TestServer.reset()
        TestServer.startLoggedIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestServer.idleUntil { views(main.window.decorView).any { it is MainMenusView } }
        // This flattens nested fragments depth-first, each list followed by its children's, since
        // the home fragment may sit inside another; single() fails on zero or two homes.
        fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }
        val home = all(main.supportFragmentManager.fragments).filterIsInstance<MainHomeFragment>().single()
        // The tutorial is shown directly, not through a tap.
        home.showMainMenuTutorial()
        val cover = home.mainDialog!!.window!!
        assertEquals(MATCH_PARENT to MATCH_PARENT, cover.attributes.run { width to height })
        // A background that is not a ColorDrawable gives null, so the check fails instead of
        // throwing.
        assertEquals(Color.TRANSPARENT, (cover.decorView.background as? ColorDrawable)?.color)
    }

    /** The centre that the main screen loads (v1/centers/3/) holds six menus' options: the first home shows their tiles beside memo, notice and album. */
    @Test
    fun theFirstHomeShowsEveryMenuTheCentresOptionsGive() {
        TestServer.reset()
        // The centre's six options are expected to add six tiles to the three fixed ones (memo,
        // notice, album), nine in all.
        TestServer.answer("/v1/centers/3/ ") {
            MockResponse().setBody("""{"id":3,"name":"Centre Three","kind":"nursery","option":{"calendar":"all","menu_lunch":true,
                "medication":true,"return_home":true,"attendance":true,"bbs":true}}""")
        }
        TestServer.startLoggedIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val all = setOf(MenuType.MEMO, MenuType.NOTICE, MenuType.ALBUM, MenuType.CALENDAR, MenuType.MEAL, MenuType.INJECTION,
            MenuType.RETURN, MenuType.ROLLBOOK, MenuType.OPEN_BOARD)
        // Tiles are found by a MenuType tag; collecting them into a set ignores order and repeats.
        fun tiles() = views(main.window.decorView).mapNotNull { it.tag as? MenuType }.toSet()
        // The wait needs exact equality, so a missing or extra tile keeps it waiting.
        TestServer.idleUntil { tiles() == all }
        assertEquals(all, tiles())
    }

    /** An extra-menu tile whose icon URL has not loaded yet, bound again to a menu with its own icon, keeps that icon. */
    @Test
    fun aTileBoundAgainFromAPendingIconUrlToItsOwnIconKeepsThatIcon() {
        TestServer.reset()
        TestServer.startLoggedIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The adapter is built bare, with a null second argument and a click callback that does
        // nothing.
        val adapter = MainMenuAdapter(main, null) { }
        // The first item takes its icon from a URL, the second from a drawable resource.
        adapter.updateExtraMenuList(listOf(MenuItem2(MenuType.EXTRA_CUSTOM).apply { icon_url = "http://127.0.0.1:1/shop.png"; label = "Shop" },
            MenuItem2(MenuType.NOTICE).apply { icon = DrawableResourceIds.vic_profile_adult; label = "Notice" }))
        // One holder is bound to both positions in turn, as recycling does.
        val holder = adapter.onCreateViewHolder(FrameLayout(main), 0)
        holder.onBindViewHolder(0)
        holder.onBindViewHolder(1)
        // The drawable is read before idle() lets the URL load started by the first bind run its
        // callbacks; assertSame then checks that nothing replaced it.
        val icon = holder.binding.imgMenu.drawable
        idle()

        assertSame(icon, holder.binding.imgMenu.drawable)
    }

    /**
     * The server starts once for the class; each test resets it.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
