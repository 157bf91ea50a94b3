package com.dradalia.talsaro.presentation

import android.app.AlertDialog
import android.content.Intent
import android.view.Gravity
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.views
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A parent removes their child (DeleteChildActivity), as the child's profile opens it. */
@RunWith(RobolectricTestRunner::class)
class DeleteChildTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
        TestServer.answer("/o/token/") {
            MockResponse().setBody("""{"access_token":"access-1","refresh_token":"refresh-1","token_type":"Bearer","expires_in":3600}""")
        }
    }

    /** The child's profile from the drawer, then its delete label; returns the screen it starts. */
    private fun openFromTheProfile(): DeleteChildActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get()
        main.binding.layoutDrawer.openDrawer(Gravity.START, false)
        TestServer.idleUntil { views(main.binding.listDrawer).any { it.id == ViewIds.layoutSetting } }
        while (shadowOf(main).nextStartedActivity != null) continue
        views(main.binding.listDrawer).first { it.id == ViewIds.layoutSetting }.performClick()
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        profile.binding.lblDeleteChild.performClick()

        val next = shadowOf(profile).nextStartedActivity
        assertEquals(DeleteChildActivity::class.java.name, next?.component?.className)
        assertEquals(11L, next!!.getLongExtra("deleteChildNo", -1))
        return Robolectric.buildActivity(DeleteChildActivity::class.java, next).setup().get()
    }

    /** The texts of the app's toast, which carries its message in its own view. */
    @Suppress("DEPRECATION")
    private fun toastTexts() = ShadowToast.getLatestToast()?.view?.let { texts(it) }.orEmpty()

    /** The password, checked on the server, then the delete popup's confirm. */
    private fun confirmWithThePassword(activity: DeleteChildActivity) {
        activity.binding.edtCurPwd.setText("secret7")
        activity.binding.btnComplete.performClick()
        TestServer.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val token = TestServer.sent("/o/token/").single()
        assertTrue(token, token.contains("grant_type=password") && token.contains("username=parent7") && token.contains("password=secret7"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun aChildRemovedOnTheServerClosesTheScreenWith401() {
        TestServer.answer("/v1/children/11/") { MockResponse().setResponseCode(204) }
        val activity = openFromTheProfile()
        confirmWithThePassword(activity)
        TestServer.idleUntil { activity.isFinishing }

        assertEquals(1, TestServer.sent("/v1/children/11/").size)
        assertEquals(401, shadowOf(activity).resultCode)
        assertTrue(toastTexts().contains(activity.getString(R.string.success_delete_child)))
    }

    @Test
    fun aRemovalTheServerRefusesClosesWith402AndSaysSo() {
        TestServer.answer("/v1/children/11/") { MockResponse().setResponseCode(500).setBody("{}") }
        val activity = openFromTheProfile()
        confirmWithThePassword(activity)
        TestServer.idleUntil { activity.isFinishing }

        assertEquals(1, TestServer.sent("/v1/children/11/").size)
        assertEquals(402, shadowOf(activity).resultCode)
        assertTrue(toastTexts().contains(activity.getString(R.string.failed_delete_child)))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
