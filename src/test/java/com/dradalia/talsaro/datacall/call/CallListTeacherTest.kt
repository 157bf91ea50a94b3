/*
 * Drives CallListTeacherActivity under Robolectric against the canned TestServer answers for
 * centre 3's admins, employments and data-call setting, with the member logged in and the screen's
 * permissions granted. openList starts the screen and waits until the director's row shows.
 * tapTheClassTeacher clicks the one row labelled with the class name, and shownDialogTexts gathers
 * what the open dialogs show. Each test then checks the requests that TestServer.sent recorded and
 * the activity started next. The connect sheet's button opens ConnectingActivity with the chosen
 * device; with the CLOSED setting, a tap opens the emergency sheet instead, and its call button
 * asks for the director's devices.
 */
package com.dradalia.talsaro.datacall.call

import android.content.Intent
import android.view.View
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.datacall.DataCallTabTest
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryListTest
import com.dradalia.talsaro.datacall.call.connect.ConnectingActivity
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherActivity
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherPermissions
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.views
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.CallConnectDialogBinding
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

/** A parent's call list (the centre's director and the class teachers) as the data-call tab opens it. */
@RunWith(RobolectricTestRunner::class)
class CallListTeacherTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        // User 2 here is also the emergency_contact_id in CLOSED, so the emergency tests expect
        // user_id=2 in the devices request.
        TestServer.answer("/v1/centers/3/admins/") { MockResponse().setBody(ADMINS) }
        // Teacher 8 of class Sunflower; the devices requests in the tapping tests must carry this
        // entry's user_id 8.
        TestServer.answer("/v1_2/centers/3/employments/") { MockResponse().setBody(EMPLOYMENTS) }
        // This is the default setting; the CLOSED tests register another answer for the same path
        // before openList, and the screen gets that later answer.
        TestServer.answer("/v1_1/centers/3/datacall/setting") { MockResponse().setBody(DataCallTabTest.SETTING) }
        TestServer.startLoggedIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*CallListTeacherPermissions().invoke())
    }

    /** CallListTeacherActivity as MainDataCallFragment starts it: a plain intent; the centre's staff listed. */
    private fun openList(): CallListTeacherActivity {
        // Clears the activities started at login, so that peekNextStartedActivity later sees only
        // what this screen starts; the two-phone test relies on it returning null.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val intent = Intent(RuntimeEnvironment.getApplication(), CallListTeacherActivity::class.java)
        // setup() takes the activity through create, start, resume and visible, as a device would.
        val activity = Robolectric.buildActivity(CallListTeacherActivity::class.java, intent).setup().get()
        // The director's name comes from ADMINS; once it shows, the staff fetch has reached the
        // list.
        TestServer.idleUntil { shownTexts(activity.binding.recyclerView).contains("Director Lee") }
        return activity
    }

    private fun tapTheClassTeacher(activity: CallListTeacherActivity) {
        // The row label is the class name plus the localized teachers string, for example
        // "Sunflower " followed by that string.
        val teachers = "Sunflower " + activity.getString(StringResourceIds.teachers)
        // Only attached children are searched; single() throws if no row, or more than one row,
        // carries the label.
        val list = activity.binding.recyclerView
        (0 until list.childCount).map { list.getChildAt(it) }.single { texts(it).contains(teachers) }.performClick()
    }

    /**
     * Gathers the texts of every dialog still showing; window!! expects each shown dialog to have
     * a window.
     */
    private fun shownDialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }

    @Test
    fun tappingTheClassTeacherCallsThemOnTheCallScreen() {
        // One device for user 8, so the sheet lists only Homeroom.
        TestServer.answer("/v1/centers/3/devices") { MockResponse().setBody("""[{"device_id":"dev-8","display_name":"Homeroom","display_order":1,"user":8}]""") }
        val activity = openList()
        assertTrue(shownTexts(activity.binding.recyclerView).contains("Sunflower " + activity.getString(StringResourceIds.teachers)))

        tapTheClassTeacher(activity)
        TestServer.idleUntil { shownDialogTexts().any { it.contains("Homeroom") } }
        val sheet = ShadowDialog.getShownDialogs().last { it.isShowing }
        // The connect sheet is found through its data binding: the first view in the dialog bound
        // as CallConnectDialogBinding, whose tvCallConnect starts the call.
        views(sheet.window!!.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? CallConnectDialogBinding }.tvCallConnect.performClick()
        TestServer.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        assertTrue(TestServer.sent("/v1/centers/3/devices").single().contains("user_id=8"))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ConnectingActivity::class.java.name, next.component?.className)
        // The started intent carries the call as JSON under "data"; parsing it back into CallModel
        // lets the test check the teacher and the device.
        val call = CommonClass.fromJSon(CallModel::class.java, next.getStringExtra("data"))!!
        assertEquals(8L, call.userId)
        assertEquals("dev-8", call.device?.device_id)
    }

    @Test
    fun aTeacherWithTwoPhonesIsOfferedBoth() {
        // Two devices of the same user 8, with display orders 1 and 2.
        TestServer.answer("/v1/centers/3/devices") { MockResponse().setBody("""[
            {"device_id":"dev-8","display_name":"Homeroom","display_order":1,"user":8},
            {"device_id":"dev-9","display_name":"Office","display_order":2,"user":8}]""") }
        val activity = openList()

        tapTheClassTeacher(activity)
        TestServer.idleUntil { shownDialogTexts().containsAll(listOf("Homeroom", "Office")) }

        assertTrue(shownDialogTexts().toString(), shownDialogTexts().containsAll(listOf("Homeroom", "Office")))
        // With two devices the tap only offers them; no activity is started until one is chosen.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun outsideConsultationHoursATapOffersTheEmergencyContactAndCallsThem() {
        TestServer.answer("/v1_1/centers/3/datacall/setting") { MockResponse().setBody(RecentHistoryListTest.CLOSED) }
        val activity = openList()
        // The tap is made only once the view model holds the emergency profile that CLOSED
        // supplies.
        TestServer.idleUntil { activity.viewModel.getEmergencyProfile() != null }

        tapTheClassTeacher(activity)
        TestServer.idleUntil { shownDialogTexts().contains("Director Lee") }
        // The emergency-call sheet names the centre's emergency contact; the teacher's devices are not asked for.
        assertTrue(TestServer.sent("/v1/centers/3/devices").isEmpty())

        ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView.findViewById<android.view.View>(ViewIds.tvEmergencyCall).performClick()
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/devices").isNotEmpty() }
        // user_id=2 is CLOSED's emergency_contact_id, the same director that ADMINS lists.
        assertTrue(TestServer.sent("/v1/centers/3/devices").single().contains("user_id=2"))
    }

    @Test
    fun outsideConsultationHoursTheHoursShowUnderTheListAndCloseOnATap() {
        TestServer.answer("/v1_1/centers/3/datacall/setting") { MockResponse().setBody(RecentHistoryListTest.CLOSED) }
        val activity = openList()
        // The hours text is filled only after the CLOSED setting arrives, so layout waits for it.
        TestServer.idleUntil { activity.binding.tvConsultDate.text.isNotEmpty() }
        // On a screen the two rows' names and call buttons and the hours each have their own place.
        layOut(activity.window.decorView)
        val calls = views(activity.binding.recyclerView).filter { it.id == ViewIds.vCall }
        // Each call button's parent is its row, where that row's tvName is looked up, so names[i]
        // pairs with calls[i].
        val names = calls.map { (it.parent as View).findViewById<View>(ViewIds.tvName) }
        with(activity.binding) {
            // Indexes 0 and 1 need both the director's row and the class teacher's row to be on
            // the list.
            assertTrue(apart(names[0], calls[0], names[1], calls[1], tvConsultTitle, tvConsultDate, ivConsultClose))
            tap(ivConsultClose)
            // GONE hides the hours block and also frees its space in the layout.
            assertEquals(View.GONE, layoutConsultationTime.visibility)
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val ADMINS = """[{"user_id":2,"user_name":"Director Lee"}]"""

        /** Teacher 8 in charge of class 5. */
        const val EMPLOYMENTS = """[{"id":31,"user_id":8,"teacher_id":8,"teacher_name":"Teacher Eight","class_name":"Sunflower",
            "class_in_charge":5,"center_id":3,"is_approved":true}]"""
    }
}
