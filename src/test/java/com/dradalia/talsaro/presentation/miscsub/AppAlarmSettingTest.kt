/*
 * Drives the app with Robolectric from the reminder notification's link to the alarm settings,
 * against a TestServer that is started once for the class and reset and logged in before each
 * test. openTheReminder builds MainActivity with the reminder_popup link. openTheAlarmSettings
 * waits for that screen's popup, taps its "set reminder" link and builds MiscSubActivity from the
 * intent the tap started. shown hands back the nav host's current fragment once it is resumed.
 * Each test then acts on that screen and checks the stored preferences, the screen's views or the
 * AlarmManager shadow.
 */
package com.dradalia.talsaro.presentation.miscsub

import android.app.AlarmManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.manager.AlarmScheduler
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppAlarmSettingFragment
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.ReminderSettingFragment
import com.dradalia.talsaro.presentation.widget.DateSettingFragment
import com.dradalia.talsaro.util.SchemeUtil
import com.talsaro.domain.constants.MenuType
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
 * The alarm settings as the report reminder's alarm reaches them: ConnReceiver opens the main screen
 * on the reminder_popup link, whose popup's "set reminder" opens the app settings on
 * talsaro://miscsub/appalarmsetting.
 */
@RunWith(RobolectricTestRunner::class)
class AppAlarmSettingTest {
    /**
     * Resolved through the Hilt entry point on first use, so it reaches the AppComponent only
     * after Robolectric has created the test's application.
     */
    private val pref by lazy {
        EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppComponent::class.java).getAppPreference()
    }

    @Before
    fun answerTheApp() {
        // The reset comes before the login, so the login each test relies on is made against the
        // freshly reset server.
        TestServer.reset()
        TestServer.startLoggedIn()
        // Marks the popup as due, so the main screen that openTheReminder builds shows it;
        // dismissing the popup clears this flag, which theReminderPopupShowsOnlyOnce checks.
        pref.setHasToShowReminderPopup(true)
    }

    /** The main screen as the reminder's notification opens it (ConnReceiver's intent). */
    private fun openTheReminder(): MainActivity {
        // The flags and the reminder_popup scheme URI match the notification's intent; setup()
        // takes the activity through create, start and resume, so it reads the link at once.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .setData(Uri.parse(SchemeUtil.makeScheme("reminder_popup")))
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** The popup's "set reminder" link, while the popup shows (the main screen's own dialogs may show above it). */
    private fun reminderLink(): View? =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<View>(ViewIds.lbl_set_reminder) }

    /** The popup's "set reminder" tapped; returns the settings screen it starts, showing the alarm settings. */
    private fun openTheAlarmSettings(): MiscSubActivity {
        val main = openTheReminder()
        // The popup shows only after the main screen has done its own work, so the wait polls
        // until a showing dialog holds the link.
        TestServer.idleUntil { reminderLink() != null }
        // Drains the activities the main screen started while loading, so the next
        // nextStartedActivity read is the one the tap starts.
        while (shadowOf(main).nextStartedActivity != null) continue
        reminderLink()!!.performClick()

        val next = shadowOf(main).nextStartedActivity
        assertEquals(MiscSubActivity::class.java.name, next?.component?.className)
        // The default of -1 makes a missing menu extra fail the assertion rather than pass by
        // accident.
        assertEquals(MenuType.APP.key, next!!.getIntExtra(MiscSubActivity.EXTRA_KEY, -1))
        val settings = Robolectric.buildActivity(MiscSubActivity::class.java, next).setup().get()
        // The link's intent lands on the alarm settings rather than on the list, so callers get a
        // screen that has already navigated there.
        TestServer.idleUntil { host(settings).navController.currentDestination?.id == ViewIds.appAlarmSettingFragment }
        return settings
    }

    private fun host(settings: MiscSubActivity) =
        settings.supportFragmentManager.findFragmentById(ViewIds.miscSubListNavHost) as NavHostFragment

    /**
     * The cast is unchecked, so a wrong T fails only where the caller uses the result, with a
     * ClassCastException.
     */
    private fun <T> shown(settings: MiscSubActivity): T {
        @Suppress("UNCHECKED_CAST")
        val screen = host(settings).childFragmentManager.primaryNavigationFragment as T
        // Waiting until the fragment is resumed makes its binding and views usable by the caller.
        TestServer.idleUntil { (screen as androidx.fragment.app.Fragment).isResumed }
        return screen
    }

    @Test
    fun theReminderPopupOpensTheAlarmSettingsWherePushIsTurnedOff() {
        // Push starts on so the test can watch it turn off; the wait on imgPush being selected
        // shows the screen has read this value.
        pref.isPushOn = true
        val settings = openTheAlarmSettings()
        val screen = shown<AppAlarmSettingFragment>(settings)
        TestServer.idleUntil { screen.binding.imgPush.isSelected }
        assertEquals(View.VISIBLE, screen.binding.layoutAlarmReceive.visibility)

        // Turning push off must both store it and hide the receive options that were visible a
        // moment before.
        screen.binding.layoutPush.performClick()
        TestServer.idleUntil { !screen.binding.imgPush.isSelected }

        assertFalse(pref.isPushOn)
        assertEquals(View.GONE, screen.binding.layoutAlarmReceive.visibility)
        // Back from the alarm settings closes the screen: the link's action popped the settings list.
        settings.onBackPressedDispatcher.onBackPressed()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun theNightOffEndTimePickedIsSaved() {
        val screen = shown<AppAlarmSettingFragment>(openTheAlarmSettings())
        // A tap on a disabled view does nothing, so the test waits for the button to be enabled
        // first.
        TestServer.idleUntil { screen.binding.btnEndTime.isEnabled }
        screen.binding.btnEndTime.performClick()
        // The shown picker (the main screen's own dialogs may show after it).
        fun picker() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it is TimePickerDialog } as TimePickerDialog?
        TestServer.idleUntil { picker() != null }
        val picker = picker()!!
        // 6:30 is stored as "0630", two digits each for hour and minute; the button's tag carries
        // the same string, which the wait polls.
        picker.updateTime(6, 30)
        // Without the positive button the picked time never reaches the dialog's listener.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestServer.idleUntil { screen.binding.btnEndTime.tag == "0630" }

        assertEquals("0630", pref.pushNightOffEndTime)
    }

    @Test
    fun aParentTurnsTheReportReminderOffAndOnAndItsAlarmFollows() {
        val settings = openTheAlarmSettings()
        val screen = shown<AppAlarmSettingFragment>(settings)
        TestServer.idleUntil { screen.binding.layoutReminder.visibility == View.VISIBLE }
        screen.binding.layoutReminder.performClick()
        TestServer.idleUntil { host(settings).navController.currentDestination?.id == ViewIds.reminderSettingFragment }
        val reminder = shown<ReminderSettingFragment>(settings)
        val userPref = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppComponent::class.java).getUserPreference()
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))
        // Finds the reminder's alarm among the shadow's scheduled alarms by the action of each
        // PendingIntent's saved intent; it returns null when none is scheduled.
        fun reminderAlarm() = alarms.scheduledAlarms.firstOrNull { shadowOf(it.operation).savedIntent.action == AlarmScheduler.SCHEDULED_SEND_REMINDER_ALARM }

        // Setting isChecked fires the switch's change listener; idling the main looper then runs
        // whatever it posted, before the checks.
        reminder.binding.switchEndDate.isChecked = false
        shadowOf(Looper.getMainLooper()).idle()
        // Switching off must both store the reminder as off and cancel its alarm.
        assertFalse(userPref.isReminderOn(true))
        assertNull(reminderAlarm())

        // Switching back on must store it as on and schedule the alarm again.
        reminder.binding.switchEndDate.isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(userPref.isReminderOn(false))
        assertNotNull(reminderAlarm())
    }

    /** The reminder's day list names its rows' days in the order the reminder reads its flags, Saturday then Sunday (they read "every xday weekend 1" and "2"). */
    @Test
    fun theReminderDayListNamesSaturdayAndSunday() {
        val settings = openTheAlarmSettings()
        val screen = shown<AppAlarmSettingFragment>(settings)
        TestServer.idleUntil { screen.binding.layoutReminder.visibility == View.VISIBLE }
        screen.binding.layoutReminder.performClick()
        TestServer.idleUntil { host(settings).navController.currentDestination?.id == ViewIds.reminderSettingFragment }
        shown<ReminderSettingFragment>(settings).binding.layoutSetDate.performClick()
        TestServer.idleUntil { host(settings).navController.currentDestination?.id == ViewIds.dateSettingFragment }
        val list = shown<DateSettingFragment>(settings).binding.listview
        // The day list has exactly two rows, so the wait ends once both are laid out as children.
        TestServer.idleUntil { list.childCount == 2 }
        val labels = (0 until 2).map { list.getChildAt(it).findViewById<TextView>(ViewIds.lblMinOrDay).text.toString() }
        val days = listOf(StringResourceIds.saturday, StringResourceIds.sunday).map { settings.getString(it) }

        // Each label must contain its own day, in order, and the first must not also name Sunday;
        // so a list with Sunday first, or with both days in the first row, fails. The labels
        // become the failure message.
        assertTrue(labels.toString(), labels.zip(days).all { (label, day) -> label.contains(day) } && !labels[0].contains(days[1]))
    }

    @Test
    fun theReminderPopupShowsOnlyOnce() {
        openTheReminder()
        TestServer.idleUntil { reminderLink() != null }
        // Dismissing the popup, without tapping its link, is enough to clear the flag.
        ShadowDialog.getShownDialogs().first { it.findViewById<View>(ViewIds.lbl_set_reminder) != null }.dismiss()
        assertFalse(pref.hasToShowReminderPopup())

        openTheReminder()
        // Idling lets the second main screen finish its posted work; after that, no showing dialog
        // may hold the link.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, reminderLink())
    }

    /**
     * The server starts once for the class; answerTheApp resets it before each test.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
