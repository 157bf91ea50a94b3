/*
 * Schedules two daily repeating broadcasts to ConnReceiver, one for attendance and one for
 * scheduled-send reminders, at times read from UserPreference as "HHmm" strings. Each create
 * method first cancels its own alarm and builds today's calendar at the stored hour and minute. It
 * moves that calendar a day ahead when DateHelper reports a negative minute difference, then
 * registers an RTC_WAKEUP alarm repeating every INTERVAL_DAY. Create and cancel for one alarm
 * build the same action, request code 0 and receiver class, so cancel finds the PendingIntent that
 * create registered. cancelAlarm clears both alarms.
 */
package com.dradalia.talsaro.manager

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.PendingIntentCompat
import com.dradalia.talsaro.broadcast.ConnReceiver
import board.cache.UserPreference
import util.DateHelper
import java.util.Calendar

class AlarmScheduler(private val context: Context, private val userPreference: UserPreference) {

    private val alarmManager =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    val droppedDataCallGroupKey: String
        get() = "com.classnote.android.release.DROPPED_DATA_CALL_GROUP_KEY"

    /** 등원 알람 생성 및 갱신 */
    fun createAttendanceAlarm() {
        // Cancelling first leaves a single attendance alarm registered even after the time
        // preference changes.
        cancelAttendanceAlarm()

        val calendar = DateHelper.getCalendar(userPreference.rollbookAlarmTime, "HHmm")
        // If getCalendar returns null, hour and minute both fall back to 0, so the alarm is set
        // for midnight.
        val hour = calendar?.get(Calendar.HOUR_OF_DAY) ?: 0
        val minute = calendar?.get(Calendar.MINUTE) ?: 0

        // Only hour and minute are replaced, so the date and current seconds stay: a preference of
        // "0830" read at 10:15:42 gives today at 08:30:42.
        val dayCalc = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
        }

        // 이미 지난 시각이면 다음 날부터 시작
        if (DateHelper.getExactMinuteDiff(
                Calendar.getInstance(), dayCalc) < 0) dayCalc.add(Calendar.DAY_OF_MONTH, 1)

        // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching PendingIntent and updates it,
        // and the false argument asks for an immutable one.
        val alarmIntent = PendingIntentCompat.getBroadcast(
            context, 0, Intent(ATTENDANCE_ALARM)
                .setClass(context, ConnReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT, false)

        // When getBroadcast returns null, no alarm is registered.
        alarmIntent?.also { intent ->
            alarmManager.apply {
                setRepeating(AlarmManager.RTC_WAKEUP, dayCalc.timeInMillis,
                    AlarmManager.INTERVAL_DAY, intent)
            }
        }
    }

    /** 등원 알람 취소 */
    fun cancelAttendanceAlarm() {
        val alarmIntent = PendingIntentCompat.getBroadcast(
            context, 0, Intent(ATTENDANCE_ALARM)
                .setClass(context, ConnReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT, false)
        alarmIntent?.also { intent ->
            alarmManager.cancel(intent)
            // Cancelling the PendingIntent as well as the alarm stops any later use of that
            // PendingIntent.
            intent.cancel()
        }
    }

    /** 등록한 알람을 취소한다. */
    fun cancelAlarm() {
        cancelReminderAlarm()
        cancelAttendanceAlarm()
    }

    /** 예약 발송 리마인더 알람 생성 및 갱신 */
    fun createReminderAlarm() {
        cancelReminderAlarm()

        val calendar = DateHelper.getCalendar(userPreference.reminderAlarmTime, "HHmm")
        val hour = calendar?.get(Calendar.HOUR_OF_DAY) ?: 0
        val minute = calendar?.get(Calendar.MINUTE) ?: 0

        val dayCalc = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
        }

        // 이미 지난 시각이면 다음 날부터 시작
        if (DateHelper.getExactMinuteDiff(
                Calendar.getInstance(), dayCalc) < 0) dayCalc.add(Calendar.DAY_OF_MONTH, 1)

        // Flags of 0 reuse an existing matching PendingIntent unchanged, or create one.
        val alarmIntent = PendingIntentCompat.getBroadcast(
            context, 0, Intent(
                SCHEDULED_SEND_REMINDER_ALARM)
            .setClass(context, ConnReceiver::class.java), 0,
            false)

        alarmIntent?.also { intent ->
            alarmManager.apply {
                setRepeating(
                    AlarmManager.RTC_WAKEUP,
                    dayCalc.timeInMillis,
                    AlarmManager.INTERVAL_DAY, intent)
            }
        }
    }

    fun cancelReminderAlarm() {
        val alarmIntent = PendingIntentCompat.getBroadcast(
            context, 0,
            Intent(SCHEDULED_SEND_REMINDER_ALARM).setClass(context, ConnReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT, false)
        alarmIntent?.also { intent ->
            alarmManager.cancel(intent)
            intent.cancel()
        }
    }

    companion object {
        const val ATTENDANCE_ALARM = "com.classnote.android.release.ATTENDANCE_ALARM"
        const val SCHEDULED_SEND_REMINDER_ALARM =
            "com.classnote.android.release.SCHEDULED_SEND_REMINDER_ALARM"
    }
}
