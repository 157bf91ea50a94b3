/*
 * Follows a new member from role selection into InstructorRegisterActivity through an invitation,
 * with TestServer as the backend. Before every test, answerTheApp resets the server, logs in as
 * ChildRegisterTest's new member and serves INVITATIONS. A test may register its own answers,
 * including a replacement invitation, before calling acceptTheInvitation. That helper opens role
 * selection, clicks the first invitation and builds the screen it started. The tests then check
 * the contract request, a refusal dialog, or the requests for the inviting centre's activities.
 */
package com.dradalia.talsaro.presentation

import android.os.Looper
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.dialogTexts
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A member who has just joined accepts an academy's invitation to teach one of its activities (role selection, then InstructorRegisterActivity). */
@RunWith(RobolectricTestRunner::class)
class InstructorRegisterTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(ChildRegisterTest.NEW_MEMBER) }
        TestServer.startLoggedIn()
        // Registered after startLoggedIn; a test may register another answer for this path before
        // opening role selection.
        TestServer.answer("/v1/invitations/") { MockResponse().setBody(INVITATIONS) }
    }

    /** Taps the invitation on role selection and opens the screen it starts. */
    private fun acceptTheInvitation(): InstructorRegisterActivity {
        val roles = ChildRegisterTest.openRoleSelection()
        val list = roles.binding.inviteListView
        // ListView.performItemClick needs a view, so one is built from the adapter for row 0.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        // Runs queued main-thread work, including the start of the next screen, before
        // nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(roles).nextStartedActivity
        assertEquals(InstructorRegisterActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(InstructorRegisterActivity::class.java, intent).setup().visible().get()
    }

    @Test
    fun anInstructorRegistersForTheInvitingActivity() {
        // 201 Created with CONTRACT as the body: the server accepts the registration.
        TestServer.answer("/v1/contracts/") { MockResponse().setResponseCode(201).setBody(CONTRACT) }
        val activity = acceptTheInvitation()
        // The activity comes with the invitation.
        assertEquals("Ballet", activity.binding.lblClassName.text.toString())
        activity.binding.btnOk.performClick()
        // The screen finishes only after the contract request has been answered.
        TestServer.idleUntil { activity.isFinishing }

        val sent = TestServer.sent("/v1/contracts/").single()
        // The contract body carries activity 71 and the token inv-62, both taken from INVITATIONS.
        assertTrue(sent, sent.contains("\"activity\":71") && sent.contains("\"invitation_token\":\"inv-62\""))
        // The server's 201 becomes the screen's result code.
        assertEquals(201, shadowOf(activity).resultCode)
    }

    @Test
    fun aRegistrationTheServerRefusesShowsWhyAndKeepsTheForm() {
        // The instructor already teaches that activity.
        TestServer.answer("/v1/contracts/") { MockResponse().setResponseCode(409).setBody("{}") }
        val activity = acceptTheInvitation()
        activity.binding.btnOk.performClick()
        // A 409 must bring up this already-registered message.
        val refusal = activity.getString(R.string.same_activity_already_register_msg)
        TestServer.idleUntil {
            dialogTexts().contains(refusal)
        }

        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(refusal))
        // The screen stays open after the refusal.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theClassPickerListsTheInvitingCentresActivities() {
        // Another academy (centre 4) invites the instructor without naming an activity: one is picked from its list.
        TestServer.answer("/v1/invitations/") { MockResponse().setBody(INVITATIONS.replace(""""center":3""", """"center":4""")
            .replace(""""activity":71,"activity_name":"Ballet",""", """"activity_name":"",""")) }
        // With the replacement invitation, the invite names centre 4, has no activity id and has
        // an empty activity name.
        val activity = acceptTheInvitation()
        // Requests sent so far are counted, so only those made after the tap are checked.
        val before = TestServer.sent().size
        activity.binding.layoutSelectClass.performClick()
        // Waits for at least one new request and for the progress indicator to clear.
        TestServer.idleUntil { TestServer.sent().size > before && !activity.isProgressShowing() }

        val sent = TestServer.sent().drop(before)
        // Each new request must target centre 4's activities, never centre 3's.
        assertTrue(sent.toString(), sent.isNotEmpty() && sent.all { it.startsWith("/v1/centers/4/activities/") })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /** The academy's invitation to teach its activity Ballet (71) (v1/invitations/). */
        const val INVITATIONS = """{"count":1,"results":[{"id":62,"token":"inv-62","center":3,"center_name":"Centre Three",
            "activity":71,"activity_name":"Ballet","invitation_type":"instructor"}]}"""
        /**
         * The body the contracts endpoint returns with 201: contract 95 for activity 71 at centre
         * 3.
         */
        const val CONTRACT = """{"id":95,"instructor":9,"activity":71,"activity_name":"Ballet","center_id":3}"""
    }
}
