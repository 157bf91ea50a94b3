package com.dradalia.talsaro.presentation

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.box
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.tapMenuItem
import com.dradalia.talsaro.views
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A logged-in parent's pending invitation, which the main screen's drawer shows. */
@RunWith(RobolectricTestRunner::class)
class DrawerInvitationTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/v1/invitations/") { MockResponse().setBody(ChildRegisterTest.INVITATIONS) }
        TestServer.startLoggedIn()
    }

    @Test
    fun aParentsInvitationOpensTheChildPickerForItsCentre() {
        val main = mainScreenWithTheDrawerOpen { main -> main.inviteBannerView != null }
        val row = views(main.inviteBannerView!!).first { it.id == ViewIds.layoutInviteItem }
        assertTrue(shownTexts(row).toString(), shownTexts(row).contains("Centre Three"))
        // Laid out, the invitation stands in the header below its title row (the user's name and settings).
        layOut(main.window.decorView)
        val title = main.headerViewBinding.layoutSideBarTitle
        assertTrue("title ${box(title)}, invitation ${box(row)}", box(row).top >= box(title).bottom)
        row.performClick()

        val next = shadowOf(main).nextStartedActivity
        assertEquals(SelectChildFromInvitationActivity::class.java.name, next?.component?.className)
        val picker = Robolectric.buildActivity(SelectChildFromInvitationActivity::class.java, next).setup().get()
        assertEquals("Centre Three", picker.binding.lblInviteCenterName.text.toString())
        // The parent's child, a row to pick.
        assertTrue(shownTexts(picker.binding.listview).toString(), shownTexts(picker.binding.listview).contains("Mina"))
    }

    /** The child picker's reject, confirmed, closes it with 501: back on the main screen the invitation is deleted and leaves the drawer. */
    @Test
    fun aParentDeclinesTheDrawersInvitation() {
        val main = mainScreenWithTheDrawerOpen { main -> main.inviteBannerView != null }
        views(main.inviteBannerView!!).first { it.id == ViewIds.layoutInviteItem }.performClick()
        val next = shadowOf(main).nextStartedActivity
        val picker = Robolectric.buildActivity(SelectChildFromInvitationActivity::class.java, next).setup().get()
        tapMenuItem(picker.window.decorView, ViewIds.menu_reject)
        val reject = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single { it.findViewById<View>(ViewIds.lblDesc1) != null }
        reject.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(501, shadowOf(picker).resultCode)

        shadowOf(main).receiveResult(next, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        TestServer.idleUntil { main.inviteBannerView == null }
        assertEquals(listOf("/v1/invitations/61/ "), TestServer.sent("/v1/invitations/61/"))
        assertNull(main.inviteBannerView)
    }

    /** Under the child's row the drawer, which the start opens for the pending invitation, offers adding a role: a tap opens the centre search for it. */
    @Test
    fun aParentAddsARoleFromTheChildsRowInTheDrawer() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val drawer = main.binding.layoutDrawer
        // The drawer slides in as frames are drawn, which Robolectric does not draw: its settling is run at each step, as a frame would.
        TestServer.idleUntil { drawer.computeScroll(); drawer.isDrawerOpen(Gravity.START) && views(main.binding.listDrawer).any { it.id == ViewIds.lblAddRole && it.isShown } }
        while (shadowOf(main).nextStartedActivity != null) continue
        layOut(main.window.decorView)
        tap(views(main.binding.listDrawer).first { it.id == ViewIds.lblAddRole && it.isShown })
        val next = shadowOf(main).nextStartedActivity
        assertEquals(SearchAdminActivity::class.java.name, next?.component?.className)
        assertEquals(9, next.getIntExtra("mode", 0))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
