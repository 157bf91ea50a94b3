package com.dradalia.talsaro.autoattd

import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsActivity
import com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingActivity
import com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingActivity
import com.dradalia.talsaro.idle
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

/** The notification screens that the automatic attendance settings (AttdSettingActivity) start, each bare, for a teacher. */
@RunWith(RobolectricTestRunner::class)
class AttdNotificationSettingsTest {
    @Before
    fun logInAsTeacher() {
        TestServer.reset()
        // The centre as the main screen loads it (v1/centers/3/): open Monday to Friday.
        TestServer.answer("/v1/centers/3/") { MockResponse().setBody("""{"id":3,"name":"Centre Three","option":{"workday":"mon_fri"}}""") }
        TestServer.saveTeacherLogin()
    }

    @Test
    fun theTeacherTurnsTheNoAttendanceNotificationBackOn() {
        // The server holds the teacher's opt-out (the read answers 200), so the switch starts off; a tap
        // deletes it (204).
        val codes = mutableListOf(200, 204)
        TestServer.answer("/v1/me/no-attendance-guide/") { MockResponse().setResponseCode(codes.removeAt(0)) }
        val screen = Robolectric.buildActivity(AttendanceNotificationSettingActivity::class.java).setup().get()
        TestServer.idleUntil { TestServer.sent("/v1/me/no-attendance-guide/").isNotEmpty() }
        idle()
        assertFalse(screen.binding.attendanceNotificationSettingSwitch.isChecked)

        screen.binding.attendanceNotificationSettingSwitchBackgroundView.performClick()
        TestServer.idleUntil { screen.binding.attendanceNotificationSettingSwitch.isChecked }
        assertEquals(2, TestServer.sent("/v1/me/no-attendance-guide/").size)
        assertTrue(screen.binding.attendanceNotificationSettingSwitch.isChecked)
    }

    @Test
    fun theTeacherAddsSaturdayToTheAbsenceNoticeDays() {
        val absence = Robolectric.buildActivity(NotifyAbsenceToParentsActivity::class.java).setup().get()
        idle()
        absence.binding.tvNotifyAbsenceSelectedOperatingDays.performClick()
        idle()
        val next = shadowOf(absence).nextStartedActivity
        assertEquals(NotifyAbsenceOperatingDaysSettingActivity::class.java.name, next?.component?.className)

        val days = Robolectric.buildActivity(NotifyAbsenceOperatingDaysSettingActivity::class.java, next).setup().get()
        idle()
        days.binding.viewClickMonSat.performClick()
        idle()
        days.binding.btnConfirm.performClick()
        TestServer.idleUntil { days.isFinishing }
        val sent = TestServer.sent("/v1/centers/3/ {").single()
        assertTrue(sent, sent.contains("\"workday\":\"mon_sat\""))
        assertTrue(days.isFinishing)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
