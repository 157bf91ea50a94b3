/*
 * Drives RecentHistoryListActivity under Robolectric against TestServer, logged in, with the
 * data-call setting answered and the call log given as CALLS in each test. Opening the list
 * fetches the log. Tapping a call sends check-call about the teacher's device and, when the call
 * is allowed, starts ConnectingActivity with the call serialized as JSON. A refusal or the
 * centre's limit text shows a dialog instead. With the CLOSED setting, a tap opens the emergency
 * sheet, whose button checks and calls the director. Pulling the refresh layout fetches the log
 * again. The tests that reach check-call grant the RecentHistoryPermissionsProvider permissions
 * first.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.dradalia.talsaro.pullDown
import android.view.View
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tap
import android.content.Intent
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.datacall.DataCallTabTest
import com.dradalia.talsaro.datacall.call.connect.ConnectingActivity
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.texts
import com.talsaro.data.enums.CallType
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.datacall.CallModel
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

/** The call list (the data call's recent calls) as the call tab's recent-history button opens it, for a logged-in parent. */
@RunWith(RobolectricTestRunner::class)
class RecentHistoryListTest {
    @Before
    fun answerTheApp() {
        // Reset, then answer the default setting, before logging in; the tests that need closed
        // hours register CLOSED for the same path before openList, and the screen gets that later
        // answer.
        TestServer.reset()
        TestServer.answer("/v1_1/centers/3/datacall/setting") { MockResponse().setBody(DataCallTabTest.SETTING) }
        TestServer.startLoggedIn()
    }

    /** RecentHistoryListActivity as MainDataCallFragment starts it: a plain intent. */
    private fun openList(): RecentHistoryListActivity {
        // The splash's start of the main screen is not this screen's doing.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val intent = Intent(RuntimeEnvironment.getApplication(), RecentHistoryListActivity::class.java)
        // setup() takes the activity through create, start, resume and visible; the log fetch
        // finishes later, so the tests wait with TestServer.idleUntil instead of reading the list
        // at once.
        return Robolectric.buildActivity(RecentHistoryListActivity::class.java, intent).setup().get()
    }

    @Test
    fun aParentSeesTheCallsTheServerSends() {
        TestServer.answer("/v1_1/centers/3/datacall/log") { MockResponse().setBody(CALLS) }
        val activity = openList()
        // The row text "Sunflower Homeroom" is built from CALLS: the class name and the "Homeroom"
        // display name.
        TestServer.idleUntil { shownTexts(activity.binding.recyclerView).contains("Sunflower Homeroom") }

        val shown = shownTexts(activity.binding.recyclerView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Sunflower Homeroom", "Centre Three")))
        // single() means opening the list asks for the log exactly once, with page_size=20 in the
        // query.
        assertTrue(TestServer.sent("/v1_1/centers/3/datacall/log").single().contains("page_size=20"))
    }

    @Test
    fun tappingACallCallsTheTeacherBackOnTheCallScreen() {
        TestServer.answer("/v1_1/centers/3/datacall/log") { MockResponse().setBody(CALLS) }
        val app = RuntimeEnvironment.getApplication()
        // The permissions are granted before the tap; the tests that never reach check-call leave
        // this out.
        shadowOf(app).grantPermissions(*RecentHistoryPermissionsProvider().invoke() as Array<String>)
        val activity = openList()
        TestServer.idleUntil { shownTexts(activity.binding.recyclerView).contains("Sunflower Homeroom") }

        // Laid out on the screen, the call's row shows the name and the date apart and is tapped where it shows.
        layOut(activity.window.decorView)
        // Child 1, not 0: the single call in CALLS is the list's second child.
        val row = activity.binding.recyclerView.getChildAt(1)
        val name = row.findViewById<View>(ViewIds.tvName)
        val date = row.findViewById<View>(ViewIds.tvDate)
        // On failure the message prints both spans; name.right <= date.left means the name ends
        // before the date begins, and width > 0 means the name has real width.
        assertTrue("name ${name.left}-${name.right}, date ${date.left}-${date.right}", name.width > 0 && name.right <= date.left)
        tap(row)
        TestServer.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        // The server is asked whether the teacher's device can take the call before the call screen opens.
        assertTrue(TestServer.sent("/v1_1/centers/3/datacall/check-call").single().contains("\"callee_device_id\":\"dev-41\""))
        // nextStartedActivity also takes the intent off the queue, so it is read only once.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ConnectingActivity::class.java.name, next.component?.className)
        // The call handed to ConnectingActivity has CallType.CALLER, user 41 from teacher_user.id
        // and device dev-41 from teacher_device.
        val call = CommonClass.fromJSon(CallModel::class.java, next.getStringExtra("data"))!!
        assertEquals(CallType.CALLER, call.callType)
        assertEquals(41L, call.userId)
        assertEquals("dev-41", call.device?.device_id)
        // The call sheet of another screen is not what opens here: no emergency sheet is shown.
        assertEquals(null, activity.emergencyCallDialog)
    }

    @Test
    fun aCallOverTheCentresLimitShowsTheServersTextInsteadOfTheCallScreen() {
        TestServer.answer("/v1_1/centers/3/datacall/log") { MockResponse().setBody(CALLS) }
        // The "check-" answer gives the check-call request EMPTY_PAGE, so the call passes that
        // step; the "check" answer brings the centre's limit text.
        TestServer.answer("/v1_1/centers/3/datacall/check-") { MockResponse().setBody(TestServer.EMPTY_PAGE) }
        TestServer.answer("/v1_1/centers/3/datacall/check") {
            // The limit text comes in three language fields that are identical here, so the
            // assertion holds whichever field the app shows.
            MockResponse().setBody("""{"parents":{"text":"No more calls","text_ja":"No more calls","text_us":"No more calls"}}""")
        }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*RecentHistoryPermissionsProvider().invoke() as Array<String>)
        val activity = openList()
        TestServer.idleUntil { shownTexts(activity.binding.recyclerView).contains("Sunflower Homeroom") }

        // Clicked without layOut; only the outcome of the tap is checked.
        activity.binding.recyclerView.getChildAt(1).performClick()
        // The ?.let with == true treats "no dialog yet" as not done.
        TestServer.idleUntil { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).contains("No more calls") } == true }

        // The call the server allows is checked against the centre's call limit: over it, the server's text shows and no call screen opens.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("No more calls"))
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun aCallTheServerRefusesShowsTheAppsErrorInsteadOfTheCallScreen() {
        TestServer.answer("/v1_1/centers/3/datacall/log") { MockResponse().setBody(CALLS) }
        // A 400 with err_code unable_to_call; the expected text is the app's error_occurred string
        // followed by the status in brackets, " [400]", not the server's err_code.
        TestServer.answer("/v1_1/centers/3/datacall/check-call") { MockResponse().setResponseCode(400).setBody("""{"err_code":"unable_to_call"}""") }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*RecentHistoryPermissionsProvider().invoke() as Array<String>)
        val activity = openList()
        TestServer.idleUntil { shownTexts(activity.binding.recyclerView).contains("Sunflower Homeroom") }

        activity.binding.recyclerView.getChildAt(1).performClick()
        TestServer.idleUntil { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).contains(activity.getString(StringResourceIds.error_occurred) + " [400]") } == true }

        // The refusal reaches the app's error handling, as in the teacher list, and no call screen opens.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(activity.getString(StringResourceIds.error_occurred) + " [400]"))
        // peekNextStartedActivity leaves the queue as it is and returns null because no call
        // screen was started.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun outsideConsultationHoursATapOffersTheEmergencyContact() {
        TestServer.answer("/v1_1/centers/3/datacall/log") { MockResponse().setBody(CALLS) }
        TestServer.answer("/v1_1/centers/3/datacall/setting") { MockResponse().setBody(CLOSED) }
        val activity = openList()
        // The wait covers both the row and emergencyProfile, since the sheet opened by the tap
        // must show the profile that CLOSED supplies.
        TestServer.idleUntil { shownTexts(activity.binding.recyclerView).contains("Sunflower Homeroom") && activity.viewModel.emergencyProfile != null }

        activity.binding.recyclerView.getChildAt(1).performClick()
        // Only the latest dialog is checked, so the sheet must be the last dialog shown.
        TestServer.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        // The emergency-call sheet names the centre's emergency contact; the teacher is not called.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // The name comes from CLOSED's emergency_contact.name.
        assertEquals("Director Lee", sheet.findViewById<android.widget.TextView>(ViewIds.tvProfileName).text.toString())
        // No check-call at all: the sheet comes before the server is asked about the tapped call.
        assertTrue(TestServer.sent("/v1_1/centers/3/datacall/check-call").isEmpty())
    }

    @Test
    fun theEmergencyCallOfTheSheetCallsTheEmergencyContact() {
        TestServer.answer("/v1_1/centers/3/datacall/log") { MockResponse().setBody(CALLS) }
        TestServer.answer("/v1_1/centers/3/datacall/setting") { MockResponse().setBody(CLOSED) }
        // Device dev-2 for the director; the emergency call's check-call must name it rather than
        // the tapped row's dev-41.
        TestServer.answer("/v1/centers/3/devices") { MockResponse().setBody("""[{"device_id":"dev-2","display_name":"Office"}]""") }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*RecentHistoryPermissionsProvider().invoke() as Array<String>)
        val activity = openList()
        TestServer.idleUntil { shownTexts(activity.binding.recyclerView).contains("Sunflower Homeroom") && activity.viewModel.emergencyProfile != null }
        activity.binding.recyclerView.getChildAt(1).performClick()
        TestServer.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        // The sheet's call button: the director's device is checked and called, not the teacher of the tapped call.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(ViewIds.tvEmergencyCall).performClick()
        TestServer.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val check = TestServer.sent("/v1_1/centers/3/datacall/check-call").single()
        // callee_user_id 2 is CLOSED's emergency_contact_id; the check body is printed if the
        // assertion fails.
        assertTrue(check, check.contains("\"callee_user_id\":2") && check.contains("\"callee_device_id\":\"dev-2\""))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ConnectingActivity::class.java.name, next.component?.className)
        // userId 2 in the started call's JSON is the director, not teacher 41.
        assertEquals(2L, CommonClass.fromJSon(CallModel::class.java, next.getStringExtra("data"))!!.userId)
    }

    @Test
    fun aPullOnTheListAsksTheServerForTheCallsAgain() {
        TestServer.answer("/v1_1/centers/3/datacall/log") { MockResponse().setBody(CALLS) }
        val activity = openList()
        TestServer.idleUntil { shownTexts(activity.binding.recyclerView).contains("Sunflower Homeroom") }
        // pullDown acts on refreshLayout, and the refresh that follows asks the server for the log
        // again.
        pullDown(activity.binding.refreshLayout)
        // A count of 2: the first fetch when the list opens, and one more for the pull.
        TestServer.idleUntil { TestServer.sent("/v1_1/centers/3/datacall/log").size == 2 }

        assertEquals(2, TestServer.sent("/v1_1/centers/3/datacall/log").size)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /** The centre's consultation setting outside its hours, with the director as emergency contact. */
        const val CLOSED = """{"id":1,"on_mon":true,"on_tue":false,"on_wed":true,"on_thu":false,"on_fri":false,
            "on_sat":false,"on_sun":false,"time_start":"9:00","time_end":"5:00","message":"","emergency_contact_id":2,
            "emergency_contact":{"id":2,"type":"admin","name":"Director Lee"},"available":false}"""

        /** One call the parent made to the class teacher (teacher 41 on device dev-41). */
        const val CALLS = """{"count":1,"next":null,"previous":null,"results":[
            {"id":501,"channel":"ch-501","center_name":"Centre Three","start_time":"2026-12-14T09:00:00+09:00",
             "end_time":"2026-12-14T09:03:00+09:00","status":1,"caller_type":"parent",
             "parents_user":{"id":7,"name":"Parent Seven"},"parents_child_name":"Mina","parents_display_name":"Mom",
             "teacher_user":{"id":41,"name":"Teacher Kim","type":"teacher"},
             "teacher_device":{"device_id":"dev-41","display_name":"Homeroom"},
             "teacher_user_name":"Teacher Kim","teacher_display_name":"Homeroom",
             "child":{"id":11,"name":"Mina"},"class_name":"Sunflower","class_id":5}]}"""
    }
}
