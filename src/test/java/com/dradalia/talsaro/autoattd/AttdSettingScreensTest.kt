package com.dradalia.talsaro.autoattd

import com.dradalia.talsaro.scrollsUpTo
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dradalia.talsaro.pullDown
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.autoattd.absent.AbsentConnectionListViewHolder
import com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsActivity
import com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingActivity
import com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingActivity
import com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyActivity
import com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerActivity
import com.dradalia.talsaro.autoattd.reader.AttdManReaderActivity
import com.dradalia.talsaro.autoattd.tag.AttdManTagActivity
import com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildActivity
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.picker.TimePickerDialog2
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.tapAtCentre
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dradalia.talsaro.presentation.facilityadmin.AdminTest
import com.dradalia.talsaro.rollbook.qr.QrRollBookMainActivity
import com.dradalia.talsaro.rollbook.qr.QrRollBookSelectClassActivity
import com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingActivity
import app.databinding.AbsenceNotificationSettingBinding
import com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingActivity
import com.dradalia.talsaro.views
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.started
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.toastTexts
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Screens that the automatic attendance settings (AttdSettingActivity) start, each bare, for a teacher
 * (each test logs the teacher in), and the roll book's QR attendance setting, for a director, and its
 * absence notification setting, for a parent.
 */
@RunWith(RobolectricTestRunner::class)
class AttdSettingScreensTest {
    @Before
    fun answerTheCentre() {
        TestServer.reset()
        // The centre as the main screen loads it (v1/centers/3/): open Monday to Friday.
        TestServer.answer("/v1/centers/3/") { MockResponse().setBody("""{"id":3,"name":"Centre Three","option":{"workday":"mon_fri"}}""") }
        // No attendance readers (the settings ask for them before the centre's key and linked children).
        TestServer.answer("/v1/centers/3/attendance/readers/") { MockResponse().setBody("[]") }
    }

    @Test
    fun theTeacherTurnsTheNoAttendanceNotificationBackOn() {
        TestServer.saveTeacherLogin()
        // The server holds the teacher's opt-out (the read answers 200), so the switch starts off; a tap
        // deletes it (204).
        val codes = mutableListOf(200, 204)
        TestServer.answer("/v1/me/no-attendance-guide/") { MockResponse().setResponseCode(codes.removeAt(0)) }
        val screen = Robolectric.buildActivity(AttendanceNotificationSettingActivity::class.java).setup().get()
        TestServer.idleUntil { !screen.binding.attendanceNotificationSettingSwitch.isChecked }
        idle()
        assertFalse(screen.binding.attendanceNotificationSettingSwitch.isChecked)
        // The setting and its notes stand in the scroll view under the toolbar.
        assertTrue(scrollsUpTo(screen.window.decorView, screen.binding.scrollView, screen.binding.absentNotificationInfoTitleTextView))

        screen.binding.attendanceNotificationSettingSwitchBackgroundView.performClick()
        TestServer.idleUntil { screen.binding.attendanceNotificationSettingSwitch.isChecked }
        assertEquals(2, TestServer.sent("/v1/me/no-attendance-guide/").size)
        assertTrue(screen.binding.attendanceNotificationSettingSwitch.isChecked)
    }

    @Test
    fun theTeacherAddsSaturdayToTheAbsenceNoticeDays() {
        TestServer.saveTeacherLogin()
        val absence = Robolectric.buildActivity(NotifyAbsenceToParentsActivity::class.java).setup().get()
        idle()
        val linked = absence.binding.tvNotifyAbsenceClassChildCount.text.toString()
        assertTrue(linked, Regex("^absent notification absence class \\d+ ").containsMatchIn(linked))
        absence.binding.tvNotifyAbsenceSelectedOperatingDays.performClick()
        idle()
        val next = shadowOf(absence).nextStartedActivity
        assertEquals(NotifyAbsenceOperatingDaysSettingActivity::class.java.name, next?.component?.className)

        val days = Robolectric.buildActivity(NotifyAbsenceOperatingDaysSettingActivity::class.java, next).setup().get()
        idle()
        // On a 1080x1920 screen the two choices and confirm lie apart and are tapped where they show.
        layOut(days.window.decorView)
        assertTrue(apart(days.binding.viewClickMonFri, days.binding.viewClickMonSat, days.binding.btnConfirm))
        tap(days.binding.viewClickMonSat)
        tap(days.binding.btnConfirm)
        TestServer.idleUntil { days.isFinishing }
        val sent = TestServer.sent("/v1/centers/3/ {").single()
        assertTrue(sent, sent.contains("\"workday\":\"mon_sat\""))
        assertTrue(days.isFinishing)
    }

    /** On a 1080x1920 screen the notice's days, class, set-all and the children's rows stand apart; a tap at a row's time opens the picker. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    fun theTeacherTapsAChildsAbsenceTimeInItsRow() {
        TestServer.saveTeacherLogin()
        TestServer.answer("/v1/centers/3/childcarechildren/") {
            MockResponse().setBody("""[{"id":61,"child":{"id":11,"name":"Mina"},"absent_alarm_time":"09:30:00"},{"id":62,"child":{"id":12,"name":"Joon"},"absent_alarm_time":"10:00:00"}]""")
        }
        val absence = Robolectric.buildActivity(NotifyAbsenceToParentsActivity::class.java).setup().get()
        val b = absence.binding
        TestServer.idleUntil { b.NotifyAbsenceKidRecyclerView.childCount == 2 }
        idle()
        layOut(absence.window.decorView)
        val rows = (0..1).map { b.NotifyAbsenceKidRecyclerView.findViewHolderForAdapterPosition(it) as AbsentConnectionListViewHolder }
        assertTrue(apart(b.tvNotifyAbsenceSelectedOperatingDays, b.tvNotifyAbsenceClass, b.tvNotifyAbsenceClassChildCount, b.tvSetTimeAll, rows[0].itemView, rows[1].itemView))

        tap(rows[1].binding.clickableSettingNotifyTimeView)
        assertTrue(ShadowDialog.getLatestDialog().let { it is TimePickerDialog2 && it.isShowing })
    }

    @Test
    fun aCentreThatNamesNoWorkdaysHasNoneMarkedUntilOneIsPicked() {
        // The centre's options name no workday (the model's field stays null)
        TestServer.answer("/v1/centers/3/") { MockResponse().setBody("""{"id":3,"name":"Centre Three","option":{}}""") }
        TestServer.saveTeacherLogin()
        val days = Robolectric.buildActivity(NotifyAbsenceOperatingDaysSettingActivity::class.java).setup().get()
        idle()
        assertFalse(days.binding.radioMonFri.isSelected || days.binding.radioMonSat.isSelected)

        days.binding.viewClickMonFri.performClick()
        idle()
        days.binding.btnConfirm.performClick()
        TestServer.idleUntil { days.isFinishing }
        val sent = TestServer.sent("/v1/centers/3/ {").single()
        assertTrue(sent, sent.contains("\"workday\":\"mon_fri\""))
    }

    @Test
    fun theParentTurnsOnTheAbsenceNotificationFromTheRollBook() {
        // A Korean nursery centre with electronic attendance, whose child-care children hold Mina
        TestServer.answer("/v1/centers/3/") {
            MockResponse().setBody("""{"id":3,"name":"Centre Three","kind":"nursery","address":{"country_code":"KR"},"option":{"electronic_attendance":true}}""")
        }
        TestServer.answer("/v1/centers/3/childcarechildren/") { MockResponse().setBody("""[{"id":61,"child":{"id":11,"name":"Mina"},"absent_alarm_time":"09:30:00"}]""") }
        TestServer.answer("/v1/centers/3/children/11/absent-alarm-time/") { MockResponse().setBody("""{"alarm_time":"10:00:00","enabled":false}""") }
        TestServer.startLoggedIn()
        val main = Robolectric.buildActivity(QrRollBookMainActivity::class.java).setup().get()
        TestServer.idleUntil { main.viewModel.isValidToShowAbsenceNotificationSetting() }
        idle()
        shadowOf(main).clickMenuItem(ViewIds.menu_settings)
        val next = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == AbsenceNotificationSettingActivity::class.java.name }
        val screen = Robolectric.buildActivity(AbsenceNotificationSettingActivity::class.java, next).setup().get()
        val b = screen.binding as AbsenceNotificationSettingBinding
        TestServer.idleUntil { shownTexts(b.root).contains("10:00:00") }
        assertTrue(shownTexts(b.root).toString(), shownTexts(b.root).contains("Mina") && !b.absenceNotificationSettingSwitch.isChecked)

        // On a 1080x1920 screen the child, the switch's row and the time lie apart; a tap at the row turns it on.
        layOut(screen.window.decorView)
        assertTrue(apart(b.talsaroChildInfoNameTextView, b.absenceNotificationSettingSwitchBackgroundView, b.absenceNotificationSettingTimeTextView))
        tap(b.absenceNotificationSettingSwitchBackgroundView)
        TestServer.idleUntil { b.absenceNotificationSettingSwitch.isChecked }
        assertEquals("/v1/centers/3/children/11/absent-alarm-time/ {\"enabled\":true}", TestServer.sent("/v1/centers/3/children/11/absent-alarm-time/").last())
    }

    @Test
    fun aFailedTurnOffLeavesTheAbsenceNotificationShownOn() {
        // As above, with the notification on; the server refuses turning it off.
        TestServer.answer("/v1/centers/3/") {
            MockResponse().setBody("""{"id":3,"name":"Centre Three","kind":"nursery","address":{"country_code":"KR"},"option":{"electronic_attendance":true}}""")
        }
        TestServer.answer("/v1/centers/3/childcarechildren/") { MockResponse().setBody("""[{"id":61,"child":{"id":11,"name":"Mina"},"absent_alarm_time":"09:30:00"}]""") }
        TestServer.answer("/v1/centers/3/children/11/absent-alarm-time/") { MockResponse().setBody("""{"alarm_time":"10:00:00","enabled":true}""") }
        TestServer.startLoggedIn()
        val main = Robolectric.buildActivity(QrRollBookMainActivity::class.java).setup().get()
        TestServer.idleUntil { main.viewModel.isValidToShowAbsenceNotificationSetting() }
        idle()
        shadowOf(main).clickMenuItem(ViewIds.menu_settings)
        val next = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == AbsenceNotificationSettingActivity::class.java.name }
        val screen = Robolectric.buildActivity(AbsenceNotificationSettingActivity::class.java, next).setup().get()
        val b = screen.binding as AbsenceNotificationSettingBinding
        TestServer.idleUntil { shownTexts(b.root).contains("10:00:00") }
        assertTrue(b.absenceNotificationSettingSwitch.isChecked)

        TestServer.answer("/v1/centers/3/children/11/absent-alarm-time/") { MockResponse().setResponseCode(500).setBody("{}") }
        layOut(screen.window.decorView)
        tap(b.absenceNotificationSettingSwitchBackgroundView)
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/children/11/absent-alarm-time/").last().endsWith("{\"enabled\":false}") }
        // Gives the refusal its time to reach the screen (the whole wait while the switch rightly stays on).
        TestServer.idleUntil { !b.absenceNotificationSettingSwitch.isChecked }
        assertTrue(b.absenceNotificationSettingSwitch.isChecked)
    }

    @Test
    fun theTeacherPicksTheCentresAttendancePartner() {
        TestServer.saveTeacherLogin()
        // The centre has no partner yet, so the settings start the screen without one.
        TestServer.answer("/v1/attendance/partners/") { MockResponse().setBody("""[{"id":1,"name":"None"},{"id":2,"name":"Gate Co","category":"reader"}]""") }
        val screen = Robolectric.buildActivity(AttdSettingPartnerActivity::class.java).setup().get()
        val list = screen.binding.recyclerView
        TestServer.idleUntil { list.childCount == 2 }
        // "None" (id 1) comes last
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(shownTexts(row).toString(), shownTexts(row).any { it.startsWith("Gate Co") })

        // On a 1080x1920 screen the hint and both rows lie apart, and the row is tapped where it shows.
        layOut(screen.window.decorView)
        assertTrue(apart(screen.binding.lblHint, row, list.findViewHolderForAdapterPosition(1)!!.itemView))
        tap(row)
        shadowOf(screen).clickMenuItem(ViewIds.menu_confirm)
        TestServer.idleUntil { screen.isFinishing }
        val sent = TestServer.sent("/v1/centers/3/attendance/partner/ {").single()
        assertTrue(sent, sent.contains("\"id\":2"))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun theTagDetailListsAChildsTags() {
        TestServer.saveTeacherLogin()
        TestServer.answer("/v1_2/centers/3/children/tags/") { MockResponse().setBody("""[{"id":11,"name":"Mina","unique_key":"K12345678","tags":[{"id":41,"code":"TAG-41"}]}]""") }
        // The settings, then their tag screen, whose tagged child's row opens the detail with the child's id.
        Robolectric.buildActivity(AttdSettingActivity::class.java).setup()
        idle()
        val tags = Robolectric.buildActivity(AttdManTagActivity::class.java).setup().get()
        TestServer.idleUntil { texts(tags.window.decorView).contains("Mina") }
        val detail = Robolectric.buildActivity(AttdDetailTagChildActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AttdDetailTagChildActivity::class.java).putExtra("child_id", 11L)).setup().get()
        idle()
        val shown = shownTexts(detail.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Mina", "01", "TAG-41")))
        // On a 1080x1920 screen the child's name, the tags and the add button lie apart; at the limit of one tag the button is off and a tap there starts nothing.
        layOut(detail.window.decorView)
        assertTrue(apart(detail.binding.lblName, detail.binding.recyclerView, detail.binding.btnConfirm) && !detail.binding.btnConfirm.isEnabled)
        started()
        tap(detail.binding.btnConfirm)
        assertEquals(emptyList<Intent>(), started())
    }

    /** The tag screen's sheet: a tap on its header opens it, and a tap on the page behind it, under its shadow, closes it (the shadow took no taps). */
    @Test
    fun theTagSheetOpenedByItsHeaderClosesOnATapOnThePageBehind() {
        TestServer.saveTeacherLogin()
        TestServer.answer("/v1_2/centers/3/children/tags/") { MockResponse().setBody("""[{"id":11,"name":"Mina","unique_key":"K12345678","tags":[{"id":41,"code":"TAG-41"}]}]""") }
        val tags = Robolectric.buildActivity(AttdManTagActivity::class.java).setup().get()
        TestServer.idleUntil { texts(tags.window.decorView).contains("Mina") }
        val sheet = BottomSheetBehavior.from(tags.binding.layoutBottomSheet)
        tapAtCentre(tags.findViewById(ViewIds.layout_bottom_sheet_header))
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        tapAtCentre(tags.binding.includedToolbar.root)
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.state)
    }

    /**
     * Runs the settings' reload (reloadCoroutine: partner, readers, tags, the centre, then the linked children's count) until
     * it asks for the count, its last request: a case waits for that before it changes what the reload reads, and before it
     * ends, so that no request of its reload reaches the next case's server.
     */
    private fun awaitTheSettingsReload() = TestServer.idleUntil { TestServer.sent("/v1/centers/3/childcarechildren/count").isNotEmpty() }

    @Test
    fun theSettingsShowTheCentresPartnerAndReaderAndOpenTheReaders() {
        TestServer.saveTeacherLogin()
        TestServer.answer("/v1/centers/3/attendance/partner/") { MockResponse().setBody("""{"id":2,"name":"Gatekeeper"}""") }
        TestServer.answer("/v1/centers/3/attendance/readers/") { MockResponse().setBody("[${QRScanReaderTest.READER}]") }
        val settings = Robolectric.buildActivity(AttdSettingActivity::class.java).setup().get()
        val row = settings.binding.layoutManDeviceSerial
        TestServer.idleUntil { row.isEnabled && settings.binding.lblReaderCount.text.toString() == "cnt registered 1" }
        assertEquals("Gatekeeper", settings.binding.lblPartner.text.toString())
        assertTrue(row.isEnabled)
        awaitTheSettingsReload()

        // On a 1080x1920 screen a tap at the readers' row opens their screen.
        layOut(settings.window.decorView)
        tap(row)
        assertEquals(AttdManReaderActivity::class.java.name, shadowOf(settings).nextStartedActivity?.component?.className)
    }

    @Test
    fun theSettingsRegisterTheCentresUniqueKey() {
        TestServer.saveTeacherLogin()
        val settings = Robolectric.buildActivity(AttdSettingActivity::class.java).setup().get()
        // Its reload reads the centre from the app's cache, which the key screen's save below rewrites.
        awaitTheSettingsReload()
        idle()
        settings.binding.layoutCenterAuthenticationKey.performClick()
        idle()
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(CenterUniqueKeyActivity::class.java.name, next?.component?.className)

        // The centre has no key yet: the screen asks for one; the server answers the update with it.
        TestServer.answer("/v1/centers/3/") { MockResponse().setBody("""{"id":3,"name":"Centre Three","unique_key":"$KEY"}""") }
        val screen = Robolectric.buildActivity(CenterUniqueKeyActivity::class.java, next).setup().get()
        idle()
        assertTrue(shownTexts(screen.binding.root).containsAll(listOf("enter unique key title", "edit unique key label", "confirm")))
        screen.binding.edtUniqueKey.setText(KEY)
        screen.binding.btnConfirm.performClick()
        TestServer.idleUntil { shownTexts(screen.binding.root).contains("registered unique key title") }

        assertEquals(listOf("/v1/centers/3/ {\"unique_key\":\"$KEY\"}"), TestServer.sent("/v1/centers/3/ {"))
        assertEquals(listOf("register unique key success"), toastTexts())
        val shown = shownTexts(screen.binding.root)
        assertTrue(shown.toString(), shown.containsAll(listOf(KEY, "delete registered unique key btn")) && "confirm" !in shown)

        // Back on the settings, the key shows as registered.
        assertEquals("unregistered", settings.binding.lblAuthKey.text.toString())
        screen.onBackPressed()
        shadowOf(settings).receiveResult(next, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        TestServer.idleUntil { settings.binding.lblAuthKey.text.toString() != "unregistered" }
        assertEquals("registered_unique_key", settings.binding.lblAuthKey.text.toString())
    }

    /** The roll-book class picker of a centre with QR attendance, its director logged in. */
    private fun openTheQrCentresClassPicker(): QrRollBookSelectClassActivity {
        TestServer.answer("/v1/centers/3/") { MockResponse().setBody("""{"id":3,"name":"Centre Three","option":{"qr_attendance":true}}""") }
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(AdminTest.DIRECTOR_ME_INFO) }
        TestServer.answer("/v1/centers/3/classes/") { MockResponse().setBody(TestServer.TEACHER_CLASSES) }
        TestServer.startLoggedIn()
        return Robolectric.buildActivity(QrRollBookSelectClassActivity::class.java).setup().get().also { TestServer.idleUntil { it.binding.list.adapter.count > 0 } }
    }

    @Test
    fun theClassPickerOffersTheDirectorTheSchoolTimesOnce() {
        // The first visit's popup (MessageDialog): its title above its two buttons, and no list, which it is not given.
        val picker = openTheQrCentresClassPicker()
        val popup = ShadowDialog.getShownDialogs().single { it.isShowing && it.findViewById<View>(ViewIds.rv_birthday_list) != null }
        layOut(popup.window!!.decorView)
        val title = popup.findViewById<TextView>(ViewIds.tv_title)
        assertEquals(picker.getString(StringResourceIds.default_school_time_setting), title.text.toString())
        assertEquals(View.GONE, popup.findViewById<View>(ViewIds.rv_birthday_list).visibility)
        for (button in listOf(ViewIds.btn_negative, ViewIds.btn_positive).map { popup.findViewById<TextView>(it) }) {
            assertTrue("${button.text} at ${button.top}, title ends at ${title.bottom}", button.isShown && button.top >= title.bottom)
        }
    }

    @Test
    fun theDirectorShowsTheCentresAttendanceQrFromTheClassPicker() {
        // The roll-book class picker's settings list the QR setting.
        TestServer.answer("/v1/centers/3/center-token") { MockResponse().setBody("""{"token":"tok-1","expires_in":90}""") }
        val picker = openTheQrCentresClassPicker()
        shadowOf(picker).clickMenuItem(ViewIds.menu_setting)
        idle()
        val list = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<ListView>().single()
        val entry = picker.getString(StringResourceIds.attendance_qr_setting)
        list.performItemClick(null, (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == entry }, 0)

        val qr = Robolectric.buildActivity(QrAttdSettingActivity::class.java, shadowOf(picker).nextStartedActivity).setup().get()
        val time = qr.binding.tvRemainTime
        TestServer.idleUntil { time.text.isNotEmpty() && qr.binding.ivQrCode.drawable != null }
        assertTrue(time.text.toString(), Regex("1:[0-3]\\d").matches(time.text))
        assertEquals(1, TestServer.sent("/v1/centers/3/center-token").size)
    }

    /** On a 1080x1920 screen, a pull after the class's last child has left shows no child row any more and a count of 0. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    fun aPullAfterTheLastChildLeftEmptiesTheAbsenceNotice() {
        TestServer.saveTeacherLogin()
        var left = false
        TestServer.answer("/v1/centers/3/childcarechildren/") {
            MockResponse().setBody(if (left) "[]" else """[{"id":61,"child":{"id":11,"name":"Mina"},"absent_alarm_time":"09:30:00"}]""")
        }
        val absence = Robolectric.buildActivity(NotifyAbsenceToParentsActivity::class.java).setup().get()
        val b = absence.binding
        val list = b.NotifyAbsenceKidRecyclerView
        fun childRows() = (0 until list.childCount).count { list.getChildViewHolder(list.getChildAt(it)) is AbsentConnectionListViewHolder }
        TestServer.idleUntil { childRows() == 1 }
        assertEquals(1, childRows())
        layOut(absence.window.decorView)
        left = true
        pullDown(b.NotifyAbsenceCustomSwipeRefreshLayout)
        TestServer.idleUntil { childRows() == 0 }
        idle()

        assertEquals(0, childRows())
        val linked = b.tvNotifyAbsenceClassChildCount.text.toString()
        assertTrue(linked, linked.startsWith("absent notification absence class 0 "))
    }

    /** A pull on [refresh] sends one more request starting with [path]. */
    private fun assertAPullAsksAgain(refresh: SwipeRefreshLayout, path: String) {
        val asked = TestServer.sent(path).size
        pullDown(refresh)
        TestServer.idleUntil { TestServer.sent(path).size > asked }
        assertEquals(TestServer.sent().toString(), asked + 1, TestServer.sent(path).size)
    }

    @Test
    fun aPullOnTheAbsenceNoticeOrTheClassPickerAsksTheServerAgain() {
        TestServer.saveTeacherLogin()
        val absence = Robolectric.buildActivity(NotifyAbsenceToParentsActivity::class.java).setup().get()
        TestServer.idleUntil { (absence.binding.NotifyAbsenceKidRecyclerView.adapter?.itemCount ?: 0) > 0 }
        layOut(absence.window.decorView)
        assertAPullAsksAgain(absence.binding.NotifyAbsenceCustomSwipeRefreshLayout, "/v1/centers/3/childcarechildren/")

        val picker = openTheQrCentresClassPicker()
        assertAPullAsksAgain(picker.binding.layoutSwipe, "/v1/centers/3/classes/")
    }

    @Test
    fun aPullOnTheSettingsAsksTheServerForTheLinkedChildrenAgain() {
        TestServer.saveTeacherLogin()
        val settings = Robolectric.buildActivity(AttdSettingActivity::class.java).setup().get()
        awaitTheSettingsReload()
        idle()
        assertAPullAsksAgain(settings.binding.SwipeRefresh, "/v1/centers/3/childcarechildren/count")
    }

    companion object {
        private const val KEY = "ABCDEFGHIJKLMNOPQRSTUVWXYZ012345"

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
