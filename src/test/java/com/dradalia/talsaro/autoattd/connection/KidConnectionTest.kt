/*
 * Runs the kid connection screen under Robolectric against the test server, reached the way a
 * teacher reaches it from the attendance settings. The setup registers the server's answers, saves
 * the teacher login and starts the app logged in. openConnections taps the settings row and builds
 * the screen that tap starts; row and confirm then act on that screen's list and dialogs. One test
 * links the unlinked care child and follows the new count back to the settings; the other unlinks
 * the linked care child. Each test checks the exact request body the server received.
 */
package com.dradalia.talsaro.autoattd.connection

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.KidConnectionBinding
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.autoattd.AttdSettingActivity
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenActivity
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.tap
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

/**
 * Kid connection management (KidConnectionManagementActivity) as the attendance settings open it for a teacher
 * whose centre has its unique key: the centre support system's children, Mina Care linked to Mina, Joon Care to no one.
 */
@RunWith(RobolectricTestRunner::class)
class KidConnectionTest {
    @Before
    fun logInAsTeacher() {
        // Runs before any answer is registered, so each test starts from the answers listed below.
        TestServer.reset()
        // A Korean nursery: the settings show the centre support system's rows only there.
        TestServer.answer("/v1/centers/3/") { MockResponse().setBody("""{"id":3,"name":"Centre Three","unique_key":"U1",$KOREAN_NURSERY}""") }
        // Total 2, linked 1 is what the settings label shows as "connection children 1", the value
        // openConnections waits for.
        TestServer.answer("/v1/centers/3/childcarechildren/count") { MockResponse().setBody("""{"total":2,"linked":1}""") }
        // Care child 51 is linked to child 11; care child 52 has a null child, so it starts
        // unlinked.
        TestServer.answer("/v1/centers/3/childcarechildren/") { MockResponse().setBody(CARE_CHILDREN) }
        // Child 12 (Joon) is the only child no care child links to, so the picker offers just him.
        TestServer.answer("/v1_1/centers/3/children/") { MockResponse().setBody(CHILDREN) }
        // No attendance readers (the settings ask for them before the centre's key and linked children).
        TestServer.answer("/v1/centers/3/attendance/readers/") { MockResponse().setBody("[]") }
        TestServer.saveTeacherLogin()
        // Splices the nursery fields in after the centre's name in the stock teacher info.
        // String.replace changes nothing unless that exact substring is present.
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(TestServer.TEACHER_ME_INFO.replace("\"name\":\"Centre Three\",", "\"name\":\"Centre Three\",$KOREAN_NURSERY,")) }
        TestServer.startLoggedIn()
    }

    /**
     * Set by openConnections; the linking test reads it again after leaving the connection screen.
     * Reading it before openConnections runs throws.
     */
    private lateinit var settings: AttdSettingActivity

    /** The settings' kid connection row (tapped on the laid-out screen), then the screen it starts, past its first-visit guide and scrolled to the top. */
    private fun openConnections(): KidConnectionManagementActivity {
        settings = Robolectric.buildActivity(AttdSettingActivity::class.java).setup().get()
        // The label's count comes from the count answer, so this also shows that the settings have
        // loaded.
        TestServer.idleUntil { settings.binding.lblConnection.text.toString() == "connection children 1" }
        idle()
        // On a 1080x1920 screen the settings' rows lie one under another; the tap goes through the window.
        layOut(settings.window.decorView)
        val b = settings.binding
        // apart confirms the rows do not overlap, so the tap on the connection row cannot land on
        // a neighbouring row.
        assertTrue(apart(b.includedToolbar.root, b.layoutCenterAuthenticationKey, b.layoutKidConnectionManagement,
            b.layoutAttdCompanySetting, b.layoutManDeviceSerial, b.layoutManIdTag, b.layoutNotifyAbsenceToParent, b.layoutAttendanceNotificationSetting))
        tap(b.layoutKidConnectionManagement)
        // This call removes the started intent from the queue; it is null if the tap started
        // nothing.
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(KidConnectionManagementActivity::class.java.name, next?.component?.className)
        val screen = Robolectric.buildActivity(KidConnectionManagementActivity::class.java, next).setup().visible().get()
        // The dialog is dismissed only after the list has loaded. The safe call allows for no
        // dialog being shown.
        TestServer.idleUntil { screen.binding.kidConnectionRecyclerView.adapter?.itemCount == 4 }
        ShadowDialog.getLatestDialog()?.dismiss()
        // Scrolling to the top keeps positions 0 and 1 laid out, so row() finds their view
        // holders.
        screen.binding.kidConnectionRecyclerView.scrollToPosition(0)
        idle()
        return screen
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, and the
     * cast then throws.
     */
    private fun row(screen: KidConnectionManagementActivity, position: Int): KidConnectionBinding =
        (screen.binding.kidConnectionRecyclerView.findViewHolderForAdapterPosition(position) as KidConnectionViewHolder).binding

    private fun confirm() {
        // The !! on the next line fails the test if no dialog is showing by then.
        TestServer.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog()!!.findViewById<View>(ViewIds.lblConfirm).performClick()
    }

    @Test
    fun theTeacherConnectsJoonCareToJoon() {
        val screen = openConnections()
        // Joon Care's child is null, so its row offers the connect label instead of a name.
        assertTrue(shownTexts(row(screen, 1).root).contains(screen.getString(R.string.connect_talsaro_child)))
        row(screen, 1).clickableTalsaroChildView.performClick()
        // peek leaves the intent queued, so nextStartedActivity can still take it on the next
        // line.
        TestServer.idleUntil { shadowOf(screen).peekNextStartedActivity()?.component?.className == TalsaroChildrenActivity::class.java.name }
        val request = shadowOf(screen).nextStartedActivity

        // The centre's children that no care child is linked to: Joon.
        val children = Robolectric.buildActivity(TalsaroChildrenActivity::class.java, request).setup().visible().get()
        val list = children.findViewById<RecyclerView>(ViewIds.talsaroChildrenRecyclerView)
        // The first of the two laid-out views is Joon's row.
        TestServer.idleUntil { list.childCount == 2 }
        assertEquals(listOf("Joon (Joon Dad)"), shownTexts(list.getChildAt(0)))
        list.getChildAt(0).performClick()
        idle()
        children.findViewById<View>(ViewIds.saveTalsaroChildButton).performClick()
        confirm()
        TestServer.idleUntil { children.isFinishing }
        // Each sent entry is the path, a space, then the body, so this is one link request for
        // care child 52 with child_id 12.
        assertEquals(listOf("/v1/centers/3/childcarechildren/52/link/ {\"child_id\":12}"), TestServer.sent("/v1/centers/3/childcarechildren/52/"))
        assertEquals(Activity.RESULT_OK, shadowOf(children).resultCode)

        // Back on the list, Joon Care's row names Joon.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, null)
        TestServer.idleUntil { shownTexts(row(screen, 1).root).contains("Joon") }
        // The key K987654321 is shown as its first six characters, K98765, followed by four stars.
        assertEquals(listOf("2", "Joon Care", "K98765****", "Joon", "talsaro parent name Joon Dad"), shownTexts(row(screen, 1).root))

        // Back on the settings, both care children count as linked.
        assertEquals("connection children 1", settings.binding.lblConnection.text.toString())
        // Registered before going back, so the count reloaded afterwards reads linked 2.
        TestServer.answer("/v1/centers/3/childcarechildren/count") { MockResponse().setBody("""{"total":2,"linked":2}""") }
        screen.onBackPressed()
        // Hands the screen's result to the settings the way the system would, which makes the
        // settings fetch the count again.
        shadowOf(settings).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        TestServer.idleUntil { settings.binding.lblConnection.text.toString() != "connection children 1" }
        assertEquals("connection children 2", settings.binding.lblConnection.text.toString())
    }

    @Test
    fun theTeacherDisconnectsMinaCare() {
        val screen = openConnections()
        // On a linked row, the tap asks for confirmation instead of opening the children picker.
        row(screen, 0).clickableTalsaroChildView.performClick()
        confirm()
        TestServer.idleUntil { !shownTexts(row(screen, 0).root).contains("Mina") }
        // Nothing follows the space after the path, so the unlink request has an empty body.
        assertEquals(listOf("/v1/centers/3/childcarechildren/51/unlink/ "), TestServer.sent("/v1/centers/3/childcarechildren/51/"))
        // K123456789 is shown as K12345****, and the connect label takes the place of Mina's name.
        assertEquals(listOf("1", "Mina Care", "K12345****", screen.getString(R.string.connect_talsaro_child)), shownTexts(row(screen, 0).root))
    }

    companion object {
        /**
         * The server starts once for the whole class; each test's setup only resets its answers.
         */
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /**
         * Holds only a fragment of key-value pairs, spliced into both the centre's JSON and the
         * teacher info's JSON.
         */
        const val KOREAN_NURSERY = """"kind":"nursery","address":{"country_code":"KR"}"""

        const val CARE_CHILDREN = """[{"id":51,"key":"K123456789","name":"Mina Care","child":{"id":11,"name":"Mina","parent_name":"Mina Mom"}},
            {"id":52,"key":"K987654321","name":"Joon Care","child":null}]"""
        const val CHILDREN = """[{"id":11,"name":"Mina","parent_name":"Mina Mom"},{"id":12,"name":"Joon","parent_name":"Joon Dad"}]"""
    }
}
