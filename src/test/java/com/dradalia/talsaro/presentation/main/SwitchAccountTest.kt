package com.dradalia.talsaro.presentation.main

import android.view.View
import app.di.AppComponent
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.presentation.login.LoginActivity
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.started
import com.dradalia.talsaro.dialogTexts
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
        TestServer.idleUntil { dialogTexts().contains(asked) }
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.lblConfirm).performClick()
        TestServer.idleUntil { main.isFinishing }

        assertEquals(LoginActivity::class.java.name, started().lastOrNull()?.component?.className)
        assertTrue(TestServer.sent().toString(), TestServer.sent("/o/revoke_token/").isNotEmpty())
        assertTrue(component.getOAuthTokenRepository().oAuthToken.isNullOrEmpty())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
