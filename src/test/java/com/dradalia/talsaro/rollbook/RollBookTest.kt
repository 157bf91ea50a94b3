package com.dradalia.talsaro.rollbook

import android.app.Activity
import android.app.AlertDialog
import android.widget.ListView
import android.widget.NumberPicker
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.box
import com.dradalia.talsaro.widget.calendar.MonthView
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tap
import android.widget.TextView
import com.dradalia.talsaro.views
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.shownTexts
import android.content.Intent
import android.view.View
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.rollbook.qr.DateSettingActivity
import com.dradalia.talsaro.rollbook.qr.QrRollBookMainActivity
import com.dradalia.talsaro.rollbook.qr.RollBookAddMemberActivity
import com.dradalia.talsaro.presentation.popup.ChildItem
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceActivity
import com.dradalia.talsaro.rollbook.qr.RollbookSetDefaultTimeActivity
import com.dradalia.talsaro.rollbook.qr.RollbookStatusFragment
import com.dradalia.talsaro.rollbook.qr.RollBookRequestActivity
import com.dradalia.talsaro.rollbook.qr.RollbookStatsActivity
import com.dradalia.talsaro.rollbook.qr.RollbookAlarmSettingActivity
import com.dradalia.talsaro.rollbook.qr.RollbookNonCheckedAllSignActivity
import com.dradalia.talsaro.rollbook.qr.RollbookTimeSettingActivity
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.talsaro.domain.constants.MenuType
import app.databinding.AttendanceAlarmSettingBinding
import app.databinding.MonthDayBinding
import com.dradalia.talsaro.rollbook.qr.RollBookDetailActivity
import com.dradalia.talsaro.dialogTexts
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
import java.util.Calendar
import java.io.File
import com.talsaro.data.model.attendance.Attendance
import com.talsaro.data.model.common.ImageInfo

/** The roll book as a teacher opens it from the home menu (MainHomeFragment, MenuType.ROLLBOOK). */
@RunWith(RobolectricTestRunner::class)
class RollBookTest {
    @Before
    fun logInAsTeacher() {
        TestServer.reset()
        TestServer.saveTeacherLogin()
        TestServer.answer("/v1/centers/3/attendance-books/classes/5?month_attended") { MockResponse().setBody(CLASS_CHILDREN) }
        TestServer.answer("/v1/centers/3/attendance-books/classes/5?date_attended") { MockResponse().setBody("[]") }
    }

    /** The month calendar, once the class's month has loaded (the write button shows from the start; the child count only then). */
    private fun openTheMonth(): QrRollBookMainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), QrRollBookMainActivity::class.java)
        val main = Robolectric.buildActivity(QrRollBookMainActivity::class.java, intent).setup().get()
        TestServer.idleUntil { main.binding.lblChildCount.text.isNotEmpty() }
        return main
    }

    /** The month calendar, then today's roll book through the write button and its today popup. */
    private fun openTodaysRollBook(): RollBookDetailActivity {
        val main = openTheMonth()
        idle()
        assertEquals(View.VISIBLE, main.binding.fltRollbookWrite.visibility)
        main.binding.fltRollbookWrite.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.lblConfirm)!!.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(RollBookDetailActivity::class.java.name, next?.component?.className)
        assertEquals(5L, next.getLongExtra("cs_no", -1))
        val detail = Robolectric.buildActivity(RollBookDetailActivity::class.java, next).setup().get()
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/attendance-books/classes/5?date_attended").isNotEmpty() && texts(detail.window.decorView).contains("Mina") }
        idle()
        return detail
    }

    @Test
    fun theTeacherSeesTheClassChildrenAndSavesTodaysAttendance() {
        val detail = openTodaysRollBook()
        assertTrue(texts(detail.window.decorView).toString(), texts(detail.window.decorView).contains("Mina"))

        TestServer.answer("/v1/attendance-books/5/") { MockResponse().setBody("""[{"id":11,"name":"Mina","attendance":{"status":"present"}}]""") }
        shadowOf(detail).clickMenuItem(ViewIds.menu_finish)
        TestServer.idleUntil { TestServer.sent("/v1/attendance-books/5/").isNotEmpty() }

        val sent = TestServer.sent("/v1/attendance-books/5/").single()
        assertTrue(sent, sent.contains("\"id\":11") && sent.contains("present"))
    }

    /** On a 1080x1920 screen the date, the apply-all button and the children's cards each have their place; tapping them does their job. */
    @Test
    fun theTeacherTapsTheRollBooksApplyAllAndAChildsCard() {
        TestServer.answer("/v1/centers/3/attendance-books/classes/5?month_attended") { MockResponse().setBody(CLASS_CHILDREN.replace("]", """,{"id":12,"name":"Joon"}]""")) }
        val detail = openTodaysRollBook()
        layOut(detail.window.decorView)
        val b = detail.binding
        val cards = (0 until b.recyclerview.childCount).map { b.recyclerview.getChildAt(it) }
        val mina = views(b.recyclerview).first { it is TextView && it.text == "Mina" }
        // (the class summary shows only once the roll book is written)
        assertTrue(apart(b.includedToolbar.root, b.layoutDate, b.tvAttendanceSignAll, cards[0], cards[1], b.layoutCreate))

        tap(b.tvAttendanceSignAll)
        assertTrue(shadowOf(detail).nextStartedActivity!!.getBooleanExtra("isAllChange", false))
        tap(mina)
        assertEquals("Mina", shadowOf(detail).nextStartedActivity?.getStringExtra("childName"))
    }

    /** On a 1080x1920 screen the month arrows lie below the toolbar and the month calendar lays its days out in weeks of seven, each day's background filling its cell; a tap on today's cell opens today's roll book. */
    @Test
    fun theTeacherTapsTodayOnTheMonthCalendar() {
        val main = openTheMonth()
        layOut(main.window.decorView)
        val month = views(main.window.decorView).filterIsInstance<MonthView>().first { it.isShown }
        val grid = month.dayGrid
        val week = (0 until 7).map { grid.getChildAt(it) }
        assertTrue(apart(main.binding.includedToolbar.root, main.binding.imgPrev, main.binding.imgNext, *week.toTypedArray()) && week.all { box(it).top == box(week[0]).top })

        // today's cell: its day background fills the cell, the day number lies within it
        val today = grid.getChildAt((0 until grid.childCount).first { month.adapter.getItem(it).isToday })
        val cell = today.tag as MonthDayBinding
        assertTrue(box(cell.layoutDay) == box(today) && box(today).contains(box(cell.lblDay)) && !box(cell.lblDay).isEmpty)
        tap(today)
        val next = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == RollBookDetailActivity::class.java.name }
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), (next.getSerializableExtra("cal") as Calendar).get(Calendar.DAY_OF_MONTH))
    }

    @Test
    fun whenTheServerRefusesTheRollBookTheTeacherStaysOnIt() {
        val detail = openTodaysRollBook()
        TestServer.answer("/v1/attendance-books/5/") { MockResponse().setResponseCode(500).setBody("{}") }
        shadowOf(detail).clickMenuItem(ViewIds.menu_finish)
        TestServer.idleUntil { TestServer.sent("/v1/attendance-books/5/").isNotEmpty() }
        idle()

        assertEquals(1, TestServer.sent("/v1/attendance-books/5/").size)
        assertTrue(!detail.isFinishing && detail.viewModel.isModeWrite())
    }

    @Test
    fun aClassWithoutChildrenHasNoRollBookToWriteToday() {
        TestServer.answer("/v1/centers/3/attendance-books/classes/5?month_attended") { MockResponse().setBody("[]") }
        val main = Robolectric.buildActivity(QrRollBookMainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), QrRollBookMainActivity::class.java)).setup().get()
        TestServer.idleUntil { main.binding.fltRollbookWrite.visibility == View.GONE }

        // Without children there is no roll book to write today: the write button stays hidden.
        assertEquals(View.GONE, main.binding.fltRollbookWrite.visibility)
        // (the splash's main screen is among the started screens; no roll book is)
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.component?.className == RollBookDetailActivity::class.java.name })
    }

    /** On a 1080x1920 screen the alarm switch, time row and day row each have their place; a tap on the day row opens the day list. */
    @Test
    fun theTeacherPicksTheAlarmDaysOfTheRollBook() {
        val alarm = Robolectric.buildActivity(RollbookAlarmSettingActivity::class.java).setup().get()
        val b = alarm.binding as AttendanceAlarmSettingBinding
        if (!b.switchUseAlarm.isChecked) b.switchUseAlarm.performClick()
        layOut(alarm.window.decorView)
        assertTrue(apart(b.includedToolbar.root, b.switchUseAlarm, b.layoutSetTime, b.layoutSetDate))
        tap(b.layoutSetDate)
        val next = shadowOf(alarm).nextStartedActivity
        assertEquals(DateSettingActivity::class.java.name, next?.component?.className)

        val days = Robolectric.buildActivity(DateSettingActivity::class.java, next).setup().get()
        idle()
        val shown = shownTexts(days.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Every Monday", "Every Wednesday")))
        days.findViewById<androidx.recyclerview.widget.RecyclerView>(ViewIds.listview).findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(ViewIds.layoutRoot).performClick()
        days.onBackPressed()
        // the weekdays picked at first, without Wednesday now
        assertEquals("true,true,false,true,true,false,false", days.userPreference.rollbookAlarmDay)
    }

    @Test
    fun theTeacherSetsTheAttendanceTimeInterval() {
        // The settings menu starts it bare; the centre has set no interval yet (the main screen's
        // v1/centers/3/ was an empty page), so the local 15 minutes is marked. Saving answers the centre.
        TestServer.answer("/v1/centers/3/") { MockResponse().setBody("""{"id":3,"name":"Centre Three","option":{"attendance_interval":5}}""") }
        val times = Robolectric.buildActivity(RollbookTimeSettingActivity::class.java).setup().get()
        idle()
        // 1, 5, 10, 15, 30 minutes: pick 5
        times.findViewById<RecyclerView>(ViewIds.listview).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(ViewIds.layoutRoot).performClick()
        times.onBackPressed()
        TestServer.idleUntil { times.isFinishing }

        val sent = TestServer.sent("/v1/centers/3/ {").single()
        assertTrue(sent, sent.contains("\"attendance_interval\":5"))
        assertTrue(times.isFinishing)
    }

    @Test
    fun theTimeIntervalScreenMarksFifteenMinutesWhenTheCentreHasNone() {
        // The centre has set no interval yet, so the local 15 minutes is marked, not the first row's 1 minute.
        val times = Robolectric.buildActivity(RollbookTimeSettingActivity::class.java).setup().get()
        idle()
        val check = { row: Int -> times.findViewById<RecyclerView>(ViewIds.listview).findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(ViewIds.imgCheck).visibility }
        // 1, 5, 10, 15, 30 minutes
        assertEquals(View.VISIBLE, check(3))
        assertEquals(View.GONE, check(0))
    }

    @Test
    fun theChildrenWithoutASignStayUnconfirmedUntilSigned() {
        // As the roll book passes the children that no parent signed for (RollBookDetailActivity.onUnIdentifiedSign)
        val intent = Intent(RuntimeEnvironment.getApplication(), RollbookNonCheckedAllSignActivity::class.java)
            .putExtra("data", """[{"child":{"id":11,"name":"Mina"}}]""")
        val sign = Robolectric.buildActivity(RollbookNonCheckedAllSignActivity::class.java, intent).setup().get()
        idle()
        assertTrue(shownTexts(sign.window.decorView).toString(), shownTexts(sign.window.decorView).contains("Mina"))

        shadowOf(sign).clickMenuItem(ViewIds.menu_confirm)
        idle()
        assertTrue(!sign.isFinishing)
    }

    /** The one signature drawn on the unidentified-sign screen goes up and is sent as today's sign for all. */
    @Test
    fun theSignDrawnForTheUnsignedChildrenIsSentForAll() {
        TestServer.answer("/up/talsaro-img-na/") {
            MockResponse().setBody("""{"access_key":"sign-key-1","info":{"img":{"filename":"sign.png","length":2048,"width":300,"height":150}}}""")
        }
        // today is written, and Mina came in without a parent's sign
        TestServer.answer("/v1/centers/3/attendance-books/classes/5/day-list") { MockResponse().setBody("""{"${Calendar.getInstance().get(Calendar.DAY_OF_MONTH)}":{"has_content":true}}""") }
        TestServer.answer("/v1/attendance/records/?") { MockResponse().setBody("""{"results":[{"child":{"id":11,"name":"Mina"}}]}""") }
        val detail = openTodaysRollBook()
        TestServer.idleUntil { detail.viewModel.layoutUnidentifiedSignVisible.value && detail.binding.lblAllSign.isShown }
        detail.binding.lblAllSign.performClick()
        idle()
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(ViewIds.lblConfirm) != null }.findViewById<View>(ViewIds.lblConfirm).performClick()
        idle()
        val request = shadowOf(detail).nextStartedActivity
        assertEquals(RollbookNonCheckedAllSignActivity::class.java.name, request?.component?.className)
        val png = File(detail.cacheDir, "sign.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val signed = Attendance().apply { setSignatureAndSignedBy(ImageInfo(png)) }
        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("jsonAttendance", signed.toJson()))
        TestServer.idleUntil { TestServer.sent("/v1/attendance/records/sign_all/").isNotEmpty() }

        val sent = TestServer.sent("/v1/attendance/records/sign_all/").single()
        assertTrue(sent, sent.contains("class_id=5") && sent.contains("\"access_key\":\"sign-key-1\""))
    }

    /** Mina's row of the roll book opens her attendance page: the page's intent and the page. */
    private fun openMinasPage(detail: RollBookDetailActivity): Pair<Intent, RollbookAttendanceActivity> {
        detail.binding.recyclerview.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(RollbookAttendanceActivity::class.java.name, next?.component?.className)
        val page = Robolectric.buildActivity(RollbookAttendanceActivity::class.java, next).setup().get()
        idle()
        return next!! to page
    }

    @Test
    fun atACentreWithElectronicAttendanceAChangedArrivalTimeAsksForItsReason() {
        TestServer.answer("/v1/centers/3/ ") { MockResponse().setBody("""{"id":3,"name":"Centre Three","option":{"electronic_attendance":true}}""") }
        TestServer.saveTeacherLogin()
        val (_, page) = openMinasPage(openTodaysRollBook())
        page.binding.btnAttendance.performClick()
        idle()
        // 12:00 AM today, a time already past
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        views(picker.window!!.decorView).filterIsInstance<NumberPicker>().forEach { it.value = 0 }
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        val reasons = listOf(R.string.rollbook_enum_time_source_3, R.string.rollbook_enum_time_source_4,
            R.string.rollbook_enum_time_source_5, R.string.rollbook_enum_time_source_6).map { page.getString(it) }
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(reasons))
    }

    @Test
    fun theTeacherMarksAChildAbsentOnHerAttendancePage() {
        val detail = openTodaysRollBook()
        val (next, page) = openMinasPage(detail)
        // Her page's status button opens the status sheet (present, fake attend, absence, ...).
        page.binding.layoutStatusButton.performClick()
        idle()
        val sheet = page.supportFragmentManager.findFragmentByTag("bottomSheet") as RollbookStatusFragment
        sheet.binding.statusRecyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        shadowOf(page).clickMenuItem(ViewIds.menu_confirm)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)

        // The roll book takes the page's result and saves it with the rest.
        shadowOf(detail).receiveResult(next, Activity.RESULT_OK, shadowOf(page).resultIntent)
        idle()
        TestServer.answer("/v1/attendance-books/5/") { MockResponse().setBody("[]") }
        shadowOf(detail).clickMenuItem(ViewIds.menu_finish)
        TestServer.idleUntil { TestServer.sent("/v1/attendance-books/5/").isNotEmpty() }
        val sent = TestServer.sent("/v1/attendance-books/5/").single()
        assertTrue(sent, sent.contains("\"id\":11") && sent.contains("\"status\":\"absence\""))
    }

    /** On a 1080x1920 screen her page's status, arrival and return rows each have their place; a tap on the return time opens its picker. */
    @Test
    fun theTeacherTapsTheReturnTimeOnHerAttendancePage() {
        val (_, page) = openMinasPage(openTodaysRollBook())
        layOut(page.window.decorView)
        val b = page.binding
        assertTrue(apart(b.includedToolbar.root, b.layoutStatusButton, b.layoutBtnAttendance, b.layoutBtnReturn))

        tap(b.btnReturn)
        val picker = ShadowDialog.getLatestDialog()
        assertTrue(picker.isShowing && views(picker.window!!.decorView).any { it is NumberPicker })
    }

    @Test
    fun theTeacherSetsTheDefaultReturnTimeFromTheRollBookSettings() {
        val main = Robolectric.buildActivity(QrRollBookMainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), QrRollBookMainActivity::class.java)).setup().get()
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/attendance-books/classes/5/day-list").isNotEmpty() }
        val screen = Robolectric.buildActivity(RollbookSetDefaultTimeActivity::class.java, pickSetting(main, StringResourceIds.rollbook_go_out_default_time)).setup().get()
        idle()

        // The return time's picker (AM/PM, hour, minute) set to 5:00 PM
        screen.binding.btnReturn.performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        val wheels = views(picker.window!!.decorView).filterIsInstance<NumberPicker>()
        wheels[0].value = 1; wheels[1].value = 5; wheels[2].value = 0
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        shadowOf(screen).clickMenuItem(ViewIds.menu_confirm)

        val saved = Calendar.getInstance().apply { timeInMillis = screen.userPreference.rollbookDefaultTimeReturn }
        assertEquals(17 to 0, saved[Calendar.HOUR_OF_DAY] to saved[Calendar.MINUTE])
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun theTeacherPutsTheClassChildInANewMonthsRollBook() {
        // No roll book this month yet; class 5 has one approved child, Mina.
        TestServer.answer("/v1/centers/3/attendance-books/classes/5?month_attended") { MockResponse().setBody("[]") }
        TestServer.answer("/v1/centers/3/classes/") { MockResponse().setBody(TestServer.TEACHER_CLASSES.replace("\"center\":3", "\"center\":3,\"approved_children\":1")) }
        TestServer.answer("/v1/classes/5/enrollments/") { MockResponse().setBody("""{"count":1,"next":null,"previous":null,"results":[{"id":21,"child":11,"child_name":"Mina","belong_to_class":5,"is_approved":true}]}""") }
        val main = Robolectric.buildActivity(QrRollBookMainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), QrRollBookMainActivity::class.java)).setup().get()
        // The create button needs the class's child count, which the class list's second answer stores.
        TestServer.idleUntil { main.viewModel.classListRepository.getChildCount(main.viewModel.selectedClass) == 1 }
        main.binding.layoutSubmit.performClick()
        idle()
        val next = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == RollBookAddMemberActivity::class.java.name }
        val members = Robolectric.buildActivity(RollBookAddMemberActivity::class.java, next).setup().get()
        idle()

        // A new roll book opens the child picker at once: pick Mina (row 0 is the select-all header).
        val picker = ShadowDialog.getShownDialogs().single { it.findViewById<View>(ViewIds.list1) != null }
        val rows = picker.findViewById<ListView>(ViewIds.list1)
        rows.performItemClick(rows.getChildAt(1), 1, 1)
        val month = String.format("%tY-%<tm", Calendar.getInstance())
        TestServer.answer("/v1/attendance-books/") { MockResponse().setBody("""{"date_month":"$month","attend_class":5,"children":[{"id":11,"name":"Mina"}]}""") }
        picker.findViewById<View>(ViewIds.btnOk).performClick()
        TestServer.idleUntil { texts(members.binding.list).contains("Mina") }

        val sent = TestServer.sent("/v1/attendance-books/ ").single()
        assertTrue(sent, sent.contains("\"attend_class\":5") && sent.contains("\"children\":[11]"))
        // Mina's row offers its delete: a tap asks to confirm taking her out.
        layOut(members.window.decorView)
        tap(views(members.binding.list).first { it.id == ViewIds.lblDelete && it.isShown })
        val confirm = members.getString(StringResourceIds.delete_rollbook_member_confirm_msg, "Mina")
        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing && texts(it.window!!.decorView).contains(confirm) })
    }

    @Test
    fun theTeacherTakesAChildOutOfTheMonthsRollBook() {
        TestServer.answer("/v1/centers/3/attendance-books/classes/5?month_attended") { MockResponse().setBody(CLASS_CHILDREN.replace("]", """,{"id":12,"name":"Joon"}]""")) }
        val main = openTheMonth()
        main.binding.layoutSubmit.performClick()
        idle()
        val next = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == RollBookAddMemberActivity::class.java.name }
        val members = Robolectric.buildActivity(RollBookAddMemberActivity::class.java, next).setup().get()
        TestServer.idleUntil { texts(members.binding.list).containsAll(listOf("Mina", "Joon")) }
        layOut(members.window.decorView)
        tap(views(members.binding.list).first { it.id == ViewIds.lblDelete && it.isShown && (it.tag as ChildItem).childId == 11L })
        val month = String.format("%tY-%<tm", Calendar.getInstance())
        TestServer.answer("/v1/attendance-books/5/") { MockResponse().setBody("""{"date_month":"$month","attend_class":5,"children":[{"id":12,"name":"Joon"}]}""") }
        ShadowDialog.getShownDialogs().single { it.isShowing && it.findViewById<View>(ViewIds.lblConfirm) != null }.findViewById<View>(ViewIds.lblConfirm).performClick()
        TestServer.idleUntil { !texts(members.binding.list).contains("Mina") }

        val sent = TestServer.sent("/v1/attendance-books/5/").single()
        assertTrue(sent, sent.startsWith(String.format("/v1/attendance-books/5/%tY/%<tm/ ", Calendar.getInstance())) && sent.contains("\"children\":[12]"))
        assertEquals(304, shadowOf(members).resultCode)
    }

    /** The roll book's settings list (its settings menu), its entry [label] picked: the screen it starts. */
    private fun pickSetting(main: QrRollBookMainActivity, label: Int): Intent {
        shadowOf(main).clickMenuItem(ViewIds.menu_settings)
        idle()
        val list = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<ListView>().single()
        val entry = main.getString(label)
        list.performItemClick(null, (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == entry }, 0)
        // (the splash's main screen is among the started screens)
        return generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className != MainActivity::class.java.name }
    }

    /** The month's attendance counts as the roll book's settings open them, Mina's row shown. */
    private fun openStats(): RollbookStatsActivity {
        TestServer.answer("/v1/centers/3/attendance-books/classes/5/children/statistics") {
            MockResponse().setBody("""{"count":1,"next":0,"previous":0,"result":[{"id":11,"name":"Mina","attendance_count":20,"absence_count":2}]}""")
        }
        val main = Robolectric.buildActivity(QrRollBookMainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), QrRollBookMainActivity::class.java)).setup().get()
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/attendance-books/classes/5/day-list").isNotEmpty() }
        val stats = Robolectric.buildActivity(RollbookStatsActivity::class.java, pickSetting(main, StringResourceIds.rollbook_stats_title)).setup().get()
        TestServer.idleUntil { shownTexts(stats.window.decorView).contains("Mina") }
        return stats
    }

    @Test
    fun theTeacherSeesTheMonthsAttendanceCountsOfTheClass() {
        val stats = openStats()
        val shown = shownTexts(stats.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Sunflower", "Mina", "20", "2")))
        val sent = TestServer.sent("/v1/centers/3/attendance-books/classes/5/children/statistics").single()
        assertTrue(sent, sent.contains(String.format("month_attended=%tY-%<tm", Calendar.getInstance())))
    }

    /** On a 1080x1920 screen the month row, the class and Mina's row each have their place; a tap on the previous-month arrow asks for last month. */
    @Test
    fun theTeacherTurnsTheStatsToLastMonth() {
        val stats = openStats()
        layOut(stats.window.decorView)
        val b = stats.binding
        val mina = views(b.listView).first { it is TextView && it.text == "Mina" }
        assertTrue(apart(b.includedToolbar.root, b.layoutPrev, b.lblMonth, b.layoutNext, b.lblClassName, mina))

        tap(b.btnPrevMonth)
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/attendance-books/classes/5/children/statistics").size == 2 }
        val last = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        val sent = TestServer.sent("/v1/centers/3/attendance-books/classes/5/children/statistics").last()
        assertTrue(sent, sent.contains(String.format("month_attended=%tY-%<tm", last)))
    }

    /** On a 1080x1920 screen the request page's request-all button and Mina's row each have their place; a tap on the button asks for every time. */
    @Test
    fun theTeacherAsksTheParentsForTodaysInAndOutTimes() {
        val request = openTheTimeRequests()
        layOut(request.window.decorView)
        val mina = views(request.binding.listview).first { it is TextView && it.text == "Mina" }
        assertTrue(apart(request.binding.includedToolbar.root, request.binding.lblRequestAll, mina))

        TestServer.answer("/v1/attendance/records/request_time_all/") { MockResponse().setBody("""{"invalid_child_ids":[]}""") }
        tap(request.binding.lblRequestAll)
        TestServer.idleUntil { !request.binding.lblRequestAll.isEnabled && TestServer.sent("/v1/attendance/records/request_time_all/").isNotEmpty() }
        val sent = TestServer.sent("/v1/attendance/records/request_time_all/").single()
        assertTrue(sent, sent.contains("class_id=5"))
    }

    /** The bell on Mina's row asks her parent alone for today's times. */
    @Test
    fun theTeacherAsksOneParentFromTheBellOnTheChildsRow() {
        val request = openTheTimeRequests()
        layOut(request.window.decorView)
        TestServer.answer("/v1/attendance/records/request_time/") { MockResponse().setBody("""{"invalid_child_ids":[]}""") }
        tap(views(request.binding.listview).first { it.id == ViewIds.imgAlarm })
        TestServer.idleUntil { TestServer.sent("/v1/attendance/records/request_time/").isNotEmpty() }
        val sent = TestServer.sent("/v1/attendance/records/request_time/").single()
        assertTrue(sent, sent.contains("child_id=11") && sent.contains("class_id=5"))
    }

    /** The server's 24-hour times: a record in at 12:30 and out at 12:45 reads PM, not AM (midnight). */
    @Test
    fun aRecordsNoonTimeIsShownAsPm() {
        val request = openTheTimeRequests(""""in_time":"12:30","out_time":"12:45",""")
        val shown = shownTexts(request.window.decorView)
        assertTrue(shown.toString(), shown.contains(request.getString(StringResourceIds.rollbook_in_time, "PM 12:30")))
        assertTrue(shown.toString(), shown.contains(request.getString(StringResourceIds.rollbook_out_time, "PM 12:45")))
    }

    /** The time requests screen as the roll book's request button opens it, Mina's record of today listed. */
    private fun openTheTimeRequests(times: String = ""): RollBookRequestActivity {
        val detail = openTodaysRollBook()
        // Mina's record of today has no time yet (time__isnull) unless times are given
        TestServer.answer("/v1/attendance/records/?") {
            MockResponse().setBody("""{"count":1,"next":null,"previous":null,"results":[{"id":41,$times"child":{"id":11,"name":"Mina"}}]}""")
        }
        detail.binding.fltRequestTime.performClick()
        val note = detail.getString(StringResourceIds.rollbook_alarm_in_out_time_desc)
        TestServer.idleUntil { dialogTexts().contains(note) }
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.lblConfirm)!!.performClick()
        idle()
        val next = generateSequence { shadowOf(detail).nextStartedActivity }.first { it.component?.className == RollBookRequestActivity::class.java.name }
        assertEquals(1, next.getIntExtra("type", 0))
        val request = Robolectric.buildActivity(RollBookRequestActivity::class.java, next).setup().get()
        TestServer.idleUntil { shownTexts(request.window.decorView).contains("Mina") }
        assertTrue(shownTexts(request.window.decorView).toString(), shownTexts(request.window.decorView).contains("Mina"))
        return request
    }

    /** The home menu's roll book tile, as the teacher taps it on the main screen, opens the month calendar. */
    @Test
    fun theTeacherOpensTheRollBookFromTheHomeMenu() {
        val centre = TestServer.TEACHER_CENTER.replace("\"name\":\"Centre Three\",", "\"name\":\"Centre Three\",\"kind\":\"nursery\",\"option\":{\"attendance\":true},")
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(TestServer.TEACHER_ME_INFO.replace(TestServer.TEACHER_CENTER, centre)) }
        TestServer.answer("/v1/centers/3/ ") { MockResponse().setBody(centre) }
        TestServer.startLoggedIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        TestServer.idleUntil { views(main.window.decorView).any { it.tag == MenuType.ROLLBOOK && it.isShown } }
        while (shadowOf(main).nextStartedActivity != null) continue
        views(main.window.decorView).first { it.tag == MenuType.ROLLBOOK && it.isShown }.performClick()

        assertEquals(QrRollBookMainActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val CLASS_CHILDREN = """[{"id":11,"name":"Mina","parent_name":"Parent Seven"}]"""
    }
}
