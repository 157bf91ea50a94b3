package com.dradalia.talsaro.presentation.login

import com.dradalia.talsaro.texts
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.LoginFragmentBinding
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.views
import com.dradalia.talsaro.tapAtCentre
import com.dradalia.talsaro.box
import com.dradalia.talsaro.presentation.UserDisplayNameActivity
import com.dradalia.talsaro.presentation.entry.EntryActivity
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.started
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/o/token/") { MockResponse().setBody(TOKEN) }
    }

    /** LoginActivity as EntryActivity starts it when no login is saved. */
    private fun openLogin(): LoginActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)
            .putExtra("isNetworkError", false)
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    private fun form(activity: LoginActivity): LoginFragmentBinding {
        val host = activity.supportFragmentManager.findFragmentById(ViewIds.loginNavHost)!!
        return DataBindingUtil.getBinding(host.childFragmentManager.fragments[0].requireView())!!
    }

    private fun logIn(activity: LoginActivity, id: String, password: String) {
        val binding = form(activity)
        binding.edtId.setText(id)
        binding.edtPwd.setText(password)
        binding.btnLogin.performClick()
    }

    @Test
    fun theUserLogsInAndTheAppAsksForTheirDisplayNameBeforeMain() {
        val activity = openLogin()
        logIn(activity, "parent7", "secret7")
        // LoginActivity asks for permissions first: skip that request and wait for the next screen.
        var next: Intent? = null
        TestServer.idleUntil { next = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null }; next != null }

        val token = TestServer.sent("/o/token/").single()
        assertTrue(token, token.contains("grant_type=password") && token.contains("username=parent7") && token.contains("password=secret7"))
        assertTrue(TestServer.sent().toString(), TestServer.sent("/v1/me/info/").isNotEmpty())
        // No nickname is stored on this device yet, so LoginModel sends the parent to set one first.
        assertEquals(TestServer.sent().toString(), UserDisplayNameActivity::class.java.name, next?.component?.className)
        assertTrue(next!!.getBooleanExtra("beforeMain", false))
        assertTrue(activity.isFinishing)
    }

    /** A password login keeps the login row, which the display name chosen after it updates: the next start through the splash opens main without asking again. */
    @Test
    fun theDisplayNameChosenAfterAPasswordLoginIsKeptForTheNextStart() {
        val activity = openLogin()
        logIn(activity, "parent7", "secret7")
        var next: Intent? = null
        TestServer.idleUntil { next = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null }; next != null }
        assertEquals(UserDisplayNameActivity::class.java.name, next?.component?.className)
        val names = Robolectric.buildActivity(UserDisplayNameActivity::class.java, next).setup().visible().get()
        TestServer.idleUntil { views(names.binding.recyclerView).any { it.id == ViewIds.tvNick } }
        (views(names.binding.recyclerView).first { it.id == ViewIds.tvNick }.parent as View).performClick()
        shadowOf(names).clickMenuItem(ViewIds.menu_save_preference)
        TestServer.idleUntil { names.isFinishing }
        started()

        val splash = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        TestServer.idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }

    /** On a 1080x1920 screen the fields, the keep-logged-in toggle and the login button lie apart, and taps on them work. */
    @Test
    fun theFormsPartsLieApartAndTapsOnThemWork() {
        val activity = openLogin()
        val form = form(activity)
        layOut(activity.window.decorView)
        val parts = listOf(form.edtId, form.edtPwd, form.layoutSavePwd, form.btnLogin).map(::box)
        assertTrue("$parts", apart(parts))

        val saved = form.chkSavePwd.isChecked
        tapAtCentre(form.chkSavePwd)
        assertEquals(!saved, form.chkSavePwd.isChecked)
        form.edtId.setText("parent7")
        form.edtPwd.setText("secret7")
        tapAtCentre(form.btnLogin)
        TestServer.idleUntil { TestServer.sent("/o/token/").isNotEmpty() }
        assertTrue(TestServer.sent().toString(), TestServer.sent("/o/token/").single().contains("username=parent7"))
    }

    /** A Korean phone's first login shows the access-permission popup, a window that fills the screen: on a 1080x1920 screen its rows (the app type's five) lie apart, and a tap on OK closes it. */
    @Test
    @Config(qualifiers = "ko-rKR")
    fun theAccessPermissionPopupsRowsLieApartAndOkClosesIt() {
        openLogin()
        // The popup is the dialog with the permissions' OK (another dialog may show after it).
        val popup = ShadowDialog.getShownDialogs().last { it.findViewById<View>(ViewIds.button_ok) != null }
        assertTrue(popup.isShowing)
        // Theme_Dialog_Fullscreen: the popup's window fills the screen (a floating one wraps the match_parent layout).
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT to WindowManager.LayoutParams.MATCH_PARENT, popup.window!!.attributes.run { width to height })
        val root = popup.window!!.decorView
        layOut(root)
        val rows = views(root).filter { it.id == ViewIds.tv_permission_title }.map { it.parent as ViewGroup }.filter { it.isShown }
        val ok = root.findViewById<View>(ViewIds.button_ok)
        val parts = rows.flatMap { row -> (0 until row.childCount).map(row::getChildAt) } + ok
        assertTrue(parts.map(::box).toString(), rows.size == 5 && apart(parts.map(::box)))
        tapAtCentre(ok)
        assertFalse(popup.isShowing)
    }

    @Test
    fun aWrongPasswordKeepsTheUserOnLogin() {
        TestServer.answer("/o/token/") {
            MockResponse().setResponseCode(400).setBody("""{"error":"invalid_grant","error_description":"Invalid credentials given."}""")
        }
        val activity = openLogin()
        logIn(activity, "parent7", "wrong")
        TestServer.idleUntil { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).any { t -> t.contains("[400]") } } == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(1, TestServer.sent("/o/token/").size)
        assertTrue(TestServer.sent().toString(), TestServer.sent("/v1/me/info/").isEmpty())
        assertEquals(null, generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null })
        assertTrue(!activity.isFinishing)
        // The token request's 400 goes to the app's error handler, which shows its error dialog.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView).toString(), texts(dialog.window!!.decorView).any { it.contains("[400]") })
    }

    /** A refused password leaves the form open: the id and password can be typed again for another try. */
    @Test
    fun aWrongPasswordLeavesTheFormOpenForAnotherTry() {
        TestServer.answer("/o/token/") {
            MockResponse().setResponseCode(400).setBody("""{"error":"invalid_grant","error_description":"Invalid credentials given."}""")
        }
        val activity = openLogin()
        logIn(activity, "parent7", "wrong")
        TestServer.idleUntil { TestServer.sent("/o/token/").isNotEmpty() && ShadowDialog.getLatestDialog()?.isShowing == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue(form(activity).edtId.isEnabled && form(activity).edtPwd.isEnabled)
    }

    @Test
    fun loggingInWithNoPasswordAsksForItAndSendsNothing() {
        val activity = openLogin()
        logIn(activity, "parent7", "")
        TestServer.idleUntil { ShadowToast.getLatestToast() != null }

        // The view model's toast (showAlertToast), shown by the screen's base.
        val toast = ShadowToast.getLatestToast()
        assertTrue(toast?.view?.let { texts(it) }.toString(), toast?.view?.let { texts(it) }.orEmpty().contains(activity.getString(R.string.enter_password)))
        assertTrue(TestServer.sent().toString(), TestServer.sent("/o/token/").isEmpty())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val TOKEN = """{"access_token":"access-1","refresh_token":"refresh-1","token_type":"Bearer","expires_in":3600}"""
    }
}
