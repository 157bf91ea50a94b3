/*
 * Robolectric tests that drive SimpleAttendanceActivity and the activities it starts against a
 * mock web server, checking both what the screens show and what the app sent. The class-wide hook
 * starts TestServer once. The per-test hook logs in and answers the class list and class 5's
 * children, and each test adds its own canned replies. Tests wait with TestServer.idleUntil until
 * the screen or the recorded requests reach the expected state, then assert on view texts and on
 * TestServer.sent entries. Those entries read as the path and query, a space, then the body. The
 * companion's JSON fixtures stage the roll book with or without Joon by removing the JOON
 * fragment.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance

import android.app.AlertDialog
import com.dradalia.talsaro.tapMenuItem
import android.content.DialogInterface
import android.content.Intent
import com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.dialogChildAdd.SimpleAttdRollbookAddChildDialog
import android.view.View
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingActivity
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.toastTexts
import com.dradalia.talsaro.views
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The simple attendance book's pages behind a class (SimpleAttendanceActivity, as the home tile starts
 * it): its statistics and settings from the class page's menu, the notification settings from the
 * settings, and a child's day from the child's row.
 */
@RunWith(RobolectricTestRunner::class)
class SimpleAttendancePagesTest {
    /**
     * Runs before each test, after the class-wide start, so every test begins from a fresh login
     * and the two answers that openTheClass needs.
     */
    @Before
    fun logInAsTeacher() {
        TestServer.reset()
        TestServer.saveTeacherLogin()
        TestServer.answer("/v1/centers/3/classes/simple-attendance-books/headcount/") { MockResponse().setBody(CLASSES) }
        // The key ends in "?" so it is a different string from the save path "classes/5/ " that
        // later tests filter on.
        TestServer.answer("/v1/centers/3/simple-attendances/classes/5/?") { MockResponse().setBody(CHILDREN) }
    }

    /** The activity with class 5 opened from its class list. */
    private fun openTheClass(): SimpleAttendanceActivity {
        // setup() carries the activity through create, start and resume, so the class list request
        // is already under way when this returns.
        val activity = Robolectric.buildActivity(SimpleAttendanceActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SimpleAttendanceActivity::class.java)).setup().get()
        val root = activity.window.decorView
        TestServer.idleUntil { texts(root).contains("Sunflower") }
        // Sunflower is the only class in CLASSES, so the first row is class 5; the wait for Mina
        // then ensures its children have bound.
        root.findViewById<RecyclerView>(ViewIds.rv_class_list)!!.getChildAt(0).performClick()
        TestServer.idleUntil { texts(root).contains("Mina") }
        return activity
    }

    private fun shown(activity: SimpleAttendanceActivity) = shownTexts(activity.window.decorView)

    @Test
    fun theStatisticsShowTheServersCountsForEachChild() {
        TestServer.answer("/v1/centers/3/simple-attendances/classes/5/statistics/") { MockResponse().setBody(STATISTICS) }
        val activity = openTheClass()
        shadowOf(activity).clickMenuItem(ViewIds.menu_statistics)
        // A lambda, not a value: the list only exists once the statistics page has been inflated,
        // and singleOrNull gives null until exactly one list with that id is present.
        val rows = { views(activity.window.decorView).filterIsInstance<RecyclerView>().singleOrNull { it.id == ViewIds.rv_child_list } }
        // Waiting for "17" in the first row, Mina's present_count in STATISTICS, proves the
        // server's numbers have been bound and not just the row inflated.
        TestServer.idleUntil { rows()?.getChildAt(0)?.let { shownTexts(it).contains("17") } == true }

        val row = shownTexts(rows()!!.getChildAt(0))
        assertTrue(row.toString(), row.containsAll(listOf("Mina", "1234", "17", "2")))
        // The header: the class's children and the month's totals over its columns.
        val header = shown(activity)
        // The header must match STATISTICS: total 1 fills the registered-children string, and each
        // status label is followed by a space and its total, 17 and 2.
        assertTrue(header.toString(), header.containsAll(listOf(activity.getString(R.string.rollbook_registered_in_attendance, 1),
            activity.getString(R.string.rollbook_status_attendance) + " 17", activity.getString(R.string.rollbook_status_absence) + " 2")))
        // The month string is the current month as a four-digit year, a dash and a two-digit
        // month.
        val month = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM"))
        // Exactly one request, with an empty body after the trailing space, and for today's month
        // rather than the month_attended given in CLASSES.
        assertEquals(listOf("/v1/centers/3/simple-attendances/classes/5/statistics/?month_attended=$month "),
            TestServer.sent("/v1/centers/3/simple-attendances/classes/5/statistics/"))
    }

    /** The class page moved to the 1st of this month (before today but on the 1st): its statistics offer no later month. */
    @Test
    fun theStatisticsOfAnEarlierDayThisMonthOfferNoLaterMonth() {
        val activity = openTheClass()
        // Tapping the date area opens an AlertDialog that holds a DatePicker.
        activity.findViewById<View>(ViewIds.layout_date).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val first = LocalDate.now().withDayOfMonth(1)
        // DatePicker months count from zero, so monthValue 3 is passed as 2.
        views(dialog.window!!.decorView).filterIsInstance<DatePicker>().single().updateDate(first.year, first.monthValue - 1, 1)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // LocalDate prints as yyyy-MM-dd, so this waits until the children were requested again
        // for the 1st.
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/simple-attendances/classes/5/?").any { it.contains("$first") } }
        shadowOf(activity).clickMenuItem(ViewIds.menu_statistics)
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/simple-attendances/classes/5/statistics/").isNotEmpty() }
        assertTrue(TestServer.sent("/v1/centers/3/simple-attendances/classes/5/?").toString(),
            TestServer.sent("/v1/centers/3/simple-attendances/classes/5/?").any { it.contains("$first") })
        // The statistics page follows the class page's month, the current one, so no later month
        // can be offered.
        assertFalse(activity.findViewById<View>(ViewIds.iv_next_month)!!.visibility == View.VISIBLE)
    }

    @Test
    fun aNotificationSettingIsSavedWhenItsRowIsTapped() {
        // Keypad notifications start on and the other two off; the saved body below must keep
        // these values.
        TestServer.answer("/v1/centers/3/classes/5/push-options/") {
            MockResponse().setBody("""{"keypad_push_mode":true,"attended_push_mode":false,"dismissed_push_mode":false}""")
        }
        val activity = openTheClass()
        tapMenuItem(activity.window.decorView, ViewIds.menu_settings)
        TestServer.idleUntil { activity.findViewById<View>(ViewIds.tv_keypad_attd_noti_setting) != null }
        // Tapping this settings entry opens the notification settings page, which loads the push
        // options.
        activity.findViewById<View>(ViewIds.tv_keypad_attd_noti_setting).performClick()
        val keypad = { activity.findViewById<View>(ViewIds.included_keypad_attd_notification_setting) }
        // The keypad row being selected shows the loaded options have reached the rows.
        TestServer.idleUntil { keypad()?.isSelected == true }
        // All rows include the same layout, so the switch is looked up inside the given row;
        // activity.findViewById would only ever return the first match.
        val switch = { row: Int -> activity.findViewById<View>(row).findViewById<CompoundButton>(ViewIds.switch_menu) }
        assertTrue(switch(ViewIds.included_keypad_attd_notification_setting).isChecked)

        activity.findViewById<View>(ViewIds.included_attendance_notification_setting).performClick()
        // The " {" suffix keeps only requests with a JSON body, the save, and leaves out the load.
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/classes/5/push-options/ {").isNotEmpty() && switch(ViewIds.included_attendance_notification_setting).isChecked }

        // single() also checks that the one tap caused exactly one save.
        val sent = TestServer.sent("/v1/centers/3/classes/5/push-options/ {").single()
        // The whole option set is sent: the tapped flag turned on, the other two carried over from
        // the load.
        assertTrue(sent, sent.contains("\"keypad_push_mode\":true") && sent.contains("\"attended_push_mode\":true")
            && sent.contains("\"dismissed_push_mode\":false"))
        assertTrue(activity.findViewById<View>(ViewIds.included_attendance_notification_setting).isSelected)
        assertTrue(switch(ViewIds.included_attendance_notification_setting).isChecked)
        assertFalse(switch(ViewIds.included_class_end_notification_setting).isChecked)
    }

    /** The class's settings page, opened from the class page's menu. */
    private fun openTheSettings(): SimpleAttendanceActivity {
        val activity = openTheClass()
        tapMenuItem(activity.window.decorView, ViewIds.menu_settings)
        TestServer.idleUntil { activity.findViewById<View>(ViewIds.tv_keypad_attd_setting) != null }
        return activity
    }

    /** The roll-book management page, from the settings' list management entry, once it lists [name]. */
    private fun openTheRollBook(name: String): Pair<SimpleAttendanceActivity, () -> RecyclerView?> {
        val activity = openTheSettings()
        val manage = activity.getString(R.string.keypad_attendance_list_management)
        // The entry is found by its text; single() fails if no view or more than one view shows
        // it.
        views(activity.window.decorView).single { (it as? TextView)?.text?.toString() == manage }.performClick()
        val rows = { views(activity.window.decorView).filterIsInstance<RecyclerView>().singleOrNull { it.id == ViewIds.rv_child_list } }
        TestServer.idleUntil { rows()?.let { texts(it).contains(name) } == true }
        return activity to rows
    }

    /** The roll-book update (PATCH) that reached the server: this month's book. */
    private fun savedBook(): String {
        // Only the update has a body, so filtering on "{" drops the loads; single() fails on a
        // second update.
        val sent = TestServer.sent("/v1/centers/3/simple-attendance-books/5/").filter { it.contains("{") }.single()
        // Year and month are path segments from Ints, unpadded, so month 3 appears as "3", not
        // "03".
        assertTrue(sent, sent.startsWith("/v1/centers/3/simple-attendance-books/5/${LocalDate.now().year}/${LocalDate.now().monthValue}/ "))
        return sent
    }

    @Test
    fun aChildOfTheClassIsAddedToTheRollBook() {
        // The book holds only Mina while the class has both children enrolled, so Joon is the one
        // child who can be added.
        TestServer.answer("/v1/centers/3/simple-attendance-books/5/") { MockResponse().setBody(BOOK.replace(JOON, "")) }
        TestServer.answer("/v1/classes/5/enrollments/") { MockResponse().setBody(ENROLMENTS) }
        val (activity, rows) = openTheRollBook("Mina")
        assertTrue(shown(activity).toString(), shown(activity).contains(activity.getString(R.string.rollbook_registered_in_attendance, 1)))

        // The add dialog offers the class's children not yet on the book: Joon. (The screen takes one menu click in two seconds.)
        idle()
        shadowOf(activity).clickMenuItem(ViewIds.menu_add)
        TestServer.idleUntil { ShadowDialog.getLatestDialog() is SimpleAttdRollbookAddChildDialog }
        val dialog = ShadowDialog.getLatestDialog()!!
        val offered = views(dialog.window!!.decorView).filterIsInstance<RecyclerView>().single()
        TestServer.idleUntil { offered.childCount > 0 }
        // The texts of every offered row together must be just Joon; Mina, already on the book, is
        // left out.
        assertEquals(listOf("Joon"), (0 until offered.childCount).flatMap { shownTexts(offered.getChildAt(it)) })
        // Swapped before confirming, so the reload that follows the save lists Joon.
        TestServer.answer("/v1/centers/3/simple-attendance-books/5/") { MockResponse().setBody(BOOK) }
        offered.getChildAt(0).performClick()
        val picked = dialog.findViewById<TextView>(ViewIds.tv_selected_cnt).text.toString()
        // One pick fills num_of_unit with 1.
        assertTrue(picked, picked == activity.getString(R.string.num_of_unit, 1) && picked.contains("1"))
        dialog.findViewById<View>(ViewIds.tv_confirm).performClick()
        val added = activity.getString(R.string.kids_registered_in_rollbook, 1)
        // All three are awaited: Joon listed after the reload, the dialog closed, and the success
        // toast shown.
        TestServer.idleUntil { rows()?.let { texts(it).contains("Joon") } == true && !dialog.isShowing && toastTexts().contains(added) }

        // The update carries the whole list, Mina's 11 plus Joon's 12, not just the added child.
        assertTrue(savedBook().contains("\"children\":[11,12]"))
        assertTrue(toastTexts().toString(), toastTexts().contains(added) && added.contains("1"))
    }

    @Test
    fun theAddDialogsHeaderPicksEveryOfferedChild() {
        TestServer.answer("/v1/centers/3/simple-attendance-books/5/") { MockResponse().setBody(BOOK.replace(JOON, "")) }
        TestServer.answer("/v1/classes/5/enrollments/") { MockResponse().setBody(ENROLMENTS) }
        val (activity, rows) = openTheRollBook("Mina")
        idle()
        shadowOf(activity).clickMenuItem(ViewIds.menu_add)
        TestServer.idleUntil { ShadowDialog.getLatestDialog() is SimpleAttdRollbookAddChildDialog }
        val dialog = ShadowDialog.getLatestDialog()!!
        val offered = views(dialog.window!!.decorView).filterIsInstance<RecyclerView>().single()
        TestServer.idleUntil { offered.childCount > 0 }
        // As in the test above, the reload after the save must return the book with Joon.
        TestServer.answer("/v1/centers/3/simple-attendance-books/5/") { MockResponse().setBody(BOOK) }
        // A tap on the header row (the check-all box and its label) picks Joon, the one child offered.
        dialog.findViewById<View>(ViewIds.layout_header).performClick()
        dialog.findViewById<View>(ViewIds.tv_confirm).performClick()
        TestServer.idleUntil { rows()?.let { texts(it).contains("Joon") } == true && !dialog.isShowing }

        assertTrue(savedBook().contains("\"children\":[11,12]"))
    }

    @Test
    fun aChildIsRemovedFromTheRollBook() {
        TestServer.answer("/v1/centers/3/simple-attendance-books/5/") { MockResponse().setBody(BOOK) }
        val (activity, rows) = openTheRollBook("Joon")
        // Both children are on the book, so the header reports 2.
        assertTrue(shown(activity).toString(), shown(activity).contains(activity.getString(R.string.rollbook_registered_in_attendance, 2)))

        // The reply for the reload after the removal no longer holds Joon.
        TestServer.answer("/v1/centers/3/simple-attendance-books/5/") { MockResponse().setBody(BOOK.replace(JOON, "")) }
        val joon = (0 until rows()!!.childCount).map { rows()!!.getChildAt(it) }.single { texts(it).contains("Joon") }
        // tv_second_item on Joon's row starts the removal, which asks for confirmation naming him.
        joon.findViewById<View>(ViewIds.tv_second_item).performClick()
        TestServer.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val confirm = ShadowDialog.getLatestDialog()!!
        assertTrue(texts(confirm.window!!.decorView).toString(), texts(confirm.window!!.decorView).any { it.contains("Joon") })
        confirm.findViewById<View>(ViewIds.lblConfirm).performClick()
        // Comparing to false, not testing for null, keeps waiting while the list is absent and
        // stops only once it is shown without Joon.
        TestServer.idleUntil { rows()?.let { texts(it).contains("Joon") } == false }

        // The update lists only the remaining child, Mina's 11.
        assertTrue(savedBook().contains("\"children\":[11]"))
        assertTrue(texts(rows()!!).contains("Mina"))
    }

    @Test
    fun theKeypadSettingShowsTheCentresQrAndTheTimeLeft() {
        // The token lasts 90 seconds, which the page shows as 1:30 and counts down.
        TestServer.answer("/v1/centers/3/center-token") { MockResponse().setBody("""{"token":"tok-1","expires_in":90}""") }
        val activity = openTheSettings()
        activity.findViewById<View>(ViewIds.tv_keypad_attd_setting).performClick()
        // Robolectric records the started intent but does not run the activity, so the test builds
        // it from that intent.
        TestServer.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val keypad = Robolectric.buildActivity(SimpleAttdSettingActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val time = keypad.findViewById<TextView>(ViewIds.tv_remain_time)
        val image = keypad.findViewById<ImageView>(ViewIds.iv_qr_code)
        TestServer.idleUntil { time.text.isNotEmpty() && image.drawable != null }

        // The pattern accepts 1:00 to 1:39, so the start value 1:30 passes even if some seconds
        // have ticked away.
        assertTrue(time.text.toString(), Regex("1:[0-3]\\d").matches(time.text))
        // The QR shown carries the keypad attendance page of the centre's token.
        val qr = keypad.viewModel.sfQrCode.value!!
        // getPixels writes the bitmap's ARGB values row by row with a stride of width, the layout
        // RGBLuminanceSource reads.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // Read as the pure code the encoder draws, without the detector's search for its finder patterns (which failed once in CI).
        val url = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))), mapOf(DecodeHintType.PURE_BARCODE to true)).text
        // Only the token at the end of the URL is checked, not the host.
        assertTrue(url, url.endsWith("/keypad-attendance/tok-1"))
        // One token request: the page did not fetch a second token while showing this one.
        assertEquals(1, TestServer.sent("/v1/centers/3/center-token").size)
    }

    /** The detail of Mina's day, opened by tapping her row on the class page. */
    private fun openMinasDay(activity: SimpleAttendanceActivity) {
        // The class page has a single list, and its first row is Mina, the only child in CHILDREN.
        val row = views(activity.window.decorView).filterIsInstance<RecyclerView>().single().getChildAt(0)
        row.findViewById<View>(ViewIds.layout_child_info).performClick()
        // Her in_time, 09:10, appears once the detail has bound.
        TestServer.idleUntil { shown(activity).contains("09:10") }
    }

    @Test
    fun theChildsDayIsShownAndAMemoIsSaved() {
        val activity = openTheClass()
        openMinasDay(activity)
        assertTrue(shown(activity).toString(), shown(activity).containsAll(listOf("Mina", "1234",
            activity.getString(R.string.rollbook_status_attendance), "09:10")))

        // The save's reply is Mina's record with the memo added.
        TestServer.answer("/v1/centers/3/simple-attendances/classes/5/") { MockResponse().setBody(SAVED) }
        views(activity.window.decorView).filterIsInstance<EditText>().single().setText("Slept well")
        activity.findViewById<View>(ViewIds.btn_save).performClick()
        // Saved, the detail closes and the class page shows again.
        TestServer.idleUntil { activity.findViewById<View>(ViewIds.btn_save) == null }

        // The trailing space matches only requests without a query string, the save, and not the
        // "classes/5/?" loads.
        val sent = TestServer.sent("/v1/centers/3/simple-attendances/classes/5/ ").single()
        // The body keeps the child and the existing in_time along with the new memo.
        assertTrue(sent, sent.contains("\"child_id\":11") && sent.contains("\"description\":\"Slept well\"")
            && sent.contains("\"in_time\":\"09:10\""))
        assertTrue(activity.findViewById<View>(ViewIds.btn_save) == null)
    }

    @Test
    fun aRefusedSaveLeavesTheChildsDayOpen() {
        val activity = openTheClass()
        openMinasDay(activity)
        // A 500 reply makes the save fail.
        TestServer.answer("/v1/centers/3/simple-attendances/classes/5/") { MockResponse().setResponseCode(500).setBody("{}") }
        views(activity.window.decorView).filterIsInstance<EditText>().single().setText("Slept well")
        activity.findViewById<View>(ViewIds.btn_save).performClick()
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/simple-attendances/classes/5/ ").isNotEmpty() }
        // Running the main looper's pending tasks lets the failure's handling finish before the
        // asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // One request: the failed save is not sent again.
        assertEquals(1, TestServer.sent("/v1/centers/3/simple-attendances/classes/5/ ").size)
        assertTrue(activity.findViewById<View>(ViewIds.btn_save)!!.isShown)
        // The typed memo remains in the still-open detail.
        assertTrue(shown(activity).toString(), shown(activity).contains("Slept well"))
    }

    companion object {
        /**
         * Runs once for the class, before any per-test hook resets and uses the server.
         */
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /**
         * Mina's attendance uses today's date so it is not tied to a fixed day.
         */
        val TODAY: String = LocalDate.now().toString()
        const val CLASSES = """[{"class_id":5,"class_name":"Sunflower","month_attended":"2026-12","headcount":1}]"""
        val CHILDREN = """[{"child_id":11,"name":"Mina","phone_last_digits":"1234","attendances":[
            {"id":61,"child_id":11,"class_id":5,"date_attended":"$TODAY","status":"present","in_time":"09:10"}]}]"""
        val SAVED = """[{"id":61,"child_id":11,"class_id":5,"date_attended":"$TODAY","status":"present","in_time":"09:10",
            "description":"Slept well"}]"""
        /**
         * The fragment starts with a comma, so BOOK.replace(JOON, "") leaves a valid array holding
         * only Mina.
         */
        const val JOON = """,{"child_id":12,"name":"Joon","phone_last_digits":"5678","present_count":0,"absence_count":0}"""
        /**
         * date_month is the current month in the same yyyy-MM form as the statistics request.
         */
        val BOOK = """{"date_month":"${LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM"))}","attend_class":5,"children":[
            {"child_id":11,"name":"Mina","phone_last_digits":"1234","present_count":0,"absence_count":0}$JOON]}"""
        /**
         * A single page of enrolments: next is null and count matches the two results.
         */
        const val ENROLMENTS = """{"count":2,"next":null,"previous":null,"results":[
            {"id":21,"child":11,"child_name":"Mina","is_approved":true},{"id":22,"child":12,"child_name":"Joon","is_approved":true}]}"""
        /**
         * The totals equal Mina's own counts because she is the only child: total 1, present 17,
         * absent 2.
         */
        const val STATISTICS = """{"total":1,"totalPresent":17,"totalAbsence":2,"children":[{"child_id":11,"name":"Mina",
            "phone_last_digits":"1234","present_count":17,"absence_count":2}]}"""
    }
}
