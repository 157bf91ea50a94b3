package com.dradalia.talsaro.presentation.main

import com.dradalia.talsaro.scrollsUpTo
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.presentation.main.menualign.MenuAlignActivity
import com.dradalia.talsaro.presentation.main.menuiconview.MainMenusView
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main menu's edit, which opens the menu order screen (MenuAlignActivity). */
@RunWith(RobolectricTestRunner::class)
class MenuAlignTest {
    /** The screen shows its how-to row and then the parent's menus, each row built by MenuAdapter. */
    @Test
    fun editShowsTheMenusToOrder() {
        TestServer.reset()
        TestServer.startLoggedIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var menus: MainMenusView? = null
        TestServer.idleUntil { views(main.window.decorView).filterIsInstance<MainMenusView>().firstOrNull().also { menus = it } != null }
        while (shadowOf(main).nextStartedActivity != null) continue
        menus!!.binding.tvEdit.performClick()

        val next = shadowOf(main).nextStartedActivity
        assertEquals(MenuAlignActivity::class.java.name, next?.component?.className)
        val align = Robolectric.buildActivity(MenuAlignActivity::class.java, next).setup().get()
        TestServer.idleUntil { shownTexts(align.window.decorView).size > 1 }
        val shown = shownTexts(align.window.decorView)
        assertEquals(align.getString(R.string.menu_edit_description), shown.first())
        assertTrue(shown.toString(), shown.size > 1)
        // The menus scroll above the save button, which stays on screen under them.
        val menuList = align.binding.rvMenuList
        assertTrue(scrollsUpTo(align.window.decorView, align.binding.svContent, menuList.getChildAt(menuList.childCount - 1), align.binding.btnSave))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
