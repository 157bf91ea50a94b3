/*
 * Tests removing a child: the screen is reached from the user profile, the current password is
 * checked at the token endpoint, and the outcome of the delete call sets the result code and a
 * toast. Before each test the server is reset, the app logged in and /o/token/ answered with a
 * token pair. openFromTheProfile must run before confirmWithThePassword, which types into the
 * screen the first one builds. A 204 from /v1/children/11/ ends in result 401, a 500 in 402, and a
 * password refused in plain text leaves the delete request unsent.
 */
package com.dradalia.talsaro.presentation

import android.app.AlertDialog
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.dialogTexts
import com.dradalia.talsaro.toastTexts
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A parent removes their child (DeleteChildActivity), as the child's profile opens it. */
@RunWith(RobolectricTestRunner::class)
class DeleteChildTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
        // The password check posts to /o/token/; this default answer accepts it, and the
        // plain-text test replaces it with a 400.
        TestServer.answer("/o/token/") {
            MockResponse().setBody("""{"access_token":"access-1","refresh_token":"refresh-1","token_type":"Bearer","expires_in":3600}""")
        }
    }

    /** The child's profile from the drawer, then its delete label; returns the screen it starts. */
    private fun openFromTheProfile(): DeleteChildActivity {
        val profile = openUserProfileFromTheDrawer()
        // The delete label on the child's profile starts the delete screen as a new activity.
        profile.binding.lblDeleteChild.performClick()

        val next = shadowOf(profile).nextStartedActivity
        assertEquals(DeleteChildActivity::class.java.name, next?.component?.className)
        // The child's id travels as a long extra; the -1 default means a missing extra fails this
        // check instead of passing.
        assertEquals(11L, next!!.getLongExtra("deleteChildNo", -1))
        return Robolectric.buildActivity(DeleteChildActivity::class.java, next).setup().get()
    }

    /** The password, checked on the server, then the delete popup's confirm. */
    private fun confirmWithThePassword(activity: DeleteChildActivity) {
        activity.binding.edtCurPwd.setText("secret7")
        activity.binding.btnComplete.performClick()
        // The confirm popup shows once the password check has returned, so the test waits for a
        // showing AlertDialog before reading the recorded request.
        TestServer.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val token = TestServer.sent("/o/token/").single()
        // The token request is form-encoded: grant_type=password with username parent7 and the
        // password just typed.
        assertTrue(token, token.contains("grant_type=password") && token.contains("username=parent7") && token.contains("password=secret7"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun aChildRemovedOnTheServerClosesTheScreenWith401() {
        // A 204 with no body is the server's success for the delete.
        TestServer.answer("/v1/children/11/") { MockResponse().setResponseCode(204) }
        val activity = openFromTheProfile()
        confirmWithThePassword(activity)
        TestServer.idleUntil { activity.isFinishing }

        assertEquals(1, TestServer.sent("/v1/children/11/").size)
        // The deletion ends with result code 401 for the opener to read, and a success toast.
        assertEquals(401, shadowOf(activity).resultCode)
        assertTrue(toastTexts().contains(activity.getString(R.string.success_delete_child)))
    }

    @Test
    fun aRemovalTheServerRefusesClosesWith402AndSaysSo() {
        // A 500 with an empty JSON body is a removal the server refuses.
        TestServer.answer("/v1/children/11/") { MockResponse().setResponseCode(500).setBody("{}") }
        val activity = openFromTheProfile()
        confirmWithThePassword(activity)
        TestServer.idleUntil { activity.isFinishing }

        assertEquals(1, TestServer.sent("/v1/children/11/").size)
        // A refused removal still closes the screen, with 402 and a failure toast.
        assertEquals(402, shadowOf(activity).resultCode)
        assertTrue(toastTexts().contains(activity.getString(R.string.failed_delete_child)))
    }

    @Test
    fun aPasswordCheckRefusedInPlainTextStillSaysSo() {
        // A refusal whose body is no JSON (a proxy's error page, say).
        TestServer.answer("/o/token/") { MockResponse().setResponseCode(400).setBody("Bad Request") }
        val activity = openFromTheProfile()
        activity.binding.edtCurPwd.setText("secret7")
        activity.binding.btnComplete.performClick()
        val forgot = activity.getString(R.string.forgot_id_question)
        // The forgot-id question is the dialog shown when the password check is refused, even with
        // a body that is not JSON.
        TestServer.idleUntil { dialogTexts().contains(forgot) }

        assertTrue(dialogTexts().contains(forgot))
        // With the password refused, the delete request is never sent.
        assertEquals(0, TestServer.sent("/v1/children/11/").size)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
