package com.dradalia.talsaro.presentation.main

import android.view.View
import android.widget.TextView
import app.di.AppComponent
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.presentation.login.LoginActivity
import com.dradalia.talsaro.presentation.mainScreenWithTheDrawerOpen
import com.dradalia.talsaro.tapAtCentre
import com.dradalia.talsaro.views
import okhttp3.mockwebserver.MockResponse
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.started
import com.dradalia.talsaro.texts
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The home toolbar's account switch, which shows while another account's login is saved on the device. */
@RunWith(RobolectricTestRunner::class)
class SwitchAccountTest {
    @Test
    fun withAnotherSavedAccountTheParentLogsOutToSwitch() {
        TestServer.reset()
        TestServer.startLoggedIn()
        val component = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppComponent::class.java)
        runBlocking { component.getLoginDataUseCase().updateLoginData("parent9", "access-9", "refresh-9") }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun switch() = main.findViewById<View>(ViewIds.switch_account_image_view)
        TestServer.idleUntil { switch()?.visibility == View.VISIBLE }
        started()
        // On a 1080x1920 screen the toolbar's title, the switch and the alarm centre stand apart; a tap at the switch's
        // centre asks to switch.
        layOut(main.window.decorView)
        assertTrue(apart(main.findViewById(ViewIds.toolbar_title_text_view), switch(), main.findViewById(ViewIds.alarm_center_image_view)))
        tap(switch())

        val asked = main.getString(R.string.change_account_confirm_msg)
        // Found among the shown dialogs: a dialog of the main screen's other loads (an error dialog, a confirm dialog too)
        // may come after this one.
        fun confirm() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window?.decorView?.let { d -> texts(d).contains(asked) } == true }
        TestServer.idleUntil { confirm() != null }
        confirm()!!.findViewById<View>(ViewIds.lblConfirm).performClick()
        TestServer.idleUntil { main.isFinishing }

        assertEquals(LoginActivity::class.java.name, started().lastOrNull()?.component?.className)
        assertTrue(TestServer.sent().toString(), TestServer.sent("/o/revoke_token/").isNotEmpty())
        assertTrue(component.getOAuthTokenRepository().oAuthToken.isNullOrEmpty())
    }

    /**
     * A parent with two children taps the other child's row in the drawer: that child's role becomes current, the role
     * change loads the child's centre, and the home's title and the drawer's marked row follow it.
     */
    @Test
    fun aParentTapsTheOtherChildsRowInTheDrawerAndSwitchesToIt() {
        TestServer.reset()
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(TWO_CHILDREN) }
        TestServer.answer("/v1/centers/3/") { MockResponse().setBody("""{"id":3,"name":"Centre Three","classes":[]}""") }
        TestServer.answer("/v1/centers/4/") { MockResponse().setBody("""{"id":4,"name":"Centre Four","classes":[]}""") }
        TestServer.startLoggedIn()
        // The tap waits for the screen's own reload of the member's info, which ends in the home's refresh (its ad icons asked again).
        val main = mainScreenWithTheDrawerOpen { main ->
            layOut(main.window.decorView); rowOf(main, "Centre Four") != null && TestServer.sent("/api/v1/classnote/icon_main").size > 1
        }
        // Seoa, the younger, is current as the splash left her.
        assertEquals(11L, main.roleInfoRepository.myRole?.roleNo)
        fun title() = main.findViewById<TextView>(ViewIds.toolbar_title_text_view).text.toString()
        assertEquals("Centre Three", title())
        val before = TestServer.sent().size
        tapAtCentre(rowOf(main, "Centre Four")!!)

        TestServer.idleUntil { title() == "Centre Four" }
        assertEquals(12L, main.roleInfoRepository.myRole?.roleNo)
        assertEquals("Centre Four", title())
        assertTrue(TestServer.sent().drop(before).toString(), TestServer.sent().drop(before).any { it.startsWith("/v1/centers/4/ ") })
        layOut(main.window.decorView)
        assertEquals(View.VISIBLE, rowOf(main, "Centre Four")!!.findViewById<View>(ViewIds.layoutSelected).visibility)
        assertEquals(View.INVISIBLE, rowOf(main, "Centre Three")!!.findViewById<View>(ViewIds.layoutSelected).visibility)
    }

    /** The drawer's row of the enrolment at [centre]. */
    private fun rowOf(main: MainActivity, centre: String): View? = views(main.binding.listDrawer)
        .firstOrNull { it.id == ViewIds.lblRoleCenterName && (it as TextView).text.toString() == centre }
        ?.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.parent === main.binding.listDrawer } }

    companion object {
        /** [TestServer.ME_INFO] without its centre (each child's is loaded), the child named Seoa, and an older child, Doyun, enrolled at centre 4. */
        private val TWO_CHILDREN = TestServer.ME_INFO.replace("\"center\":{\"id\":3,\"name\":\"Centre Three\",\"classes\":[]},", "").replace("\"name\":\"Mina\"", "\"name\":\"Seoa\"")
            .replace("}]}],", "}]},{\"id\":12,\"name\":\"Doyun\",\"gender\":\"male\",\"date_birth\":\"2019-05-06\",\"enrollment\":[{\"id\":22,\"child\":12,\"child_name\":\"Doyun\",\"center_id\":4,\"center_name\":\"Centre Four\",\"class_name\":\"Maple\",\"belong_to_class\":6,\"is_approved\":true}]}],")

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
