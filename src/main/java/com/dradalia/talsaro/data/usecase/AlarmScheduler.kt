/*
 * Schedules and cancels broadcasts to AlarmReceiver through the system AlarmManager. The
 * wall-clock register methods first turn an "HH:mm" string into the next matching moment with
 * parseAlarmTime and computeTriggerMillis. The delay-based ones add a millisecond delay to the
 * elapsed-realtime clock instead. Every register method then hands AlarmManager a PendingIntent
 * from createPendingIntent and turns any exception into a false result. An alarm is identified by
 * its action, key and request code, so unRegisterAlarm only cancels an alarm when it is given the
 * same three values used to register it.
 */
package com.dradalia.talsaro.data.usecase

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import com.dradalia.talsaro.broadcast.AlarmReceiver
import com.dradalia.talsaro.domain.usecase.AlarmUseCase
import java.util.Calendar

class AlarmScheduler(val context: Context) : AlarmUseCase {

    // Parses "HH:mm" into (hour, minute); null when malformed or negative.
    fun parseAlarmTime(alarmTime: String?): Pair<Int, Int>? {
        // For "7:30" the split gives ["7", "30"], and any parts after the second are ignored. A
        // string without a colon has only one part and yields null, and a non-numeric part becomes
        // -1 so the final check rejects it.
        return alarmTime?.split(":")?.takeIf { it.size > 1 }?.let {
            Pair(it[0].toIntOrNull() ?: -1, it[1].toIntOrNull() ?: -1)
        }?.takeIf { it.first > -1 && it.second > -1 }
    }

    // Next occurrence of the given time of day, moved to tomorrow if already past.
    fun computeTriggerMillis(time: Pair<Int, Int>): Long {
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, time.first)
        cal.set(Calendar.MINUTE, time.second)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        // At 14:00 a target of 09:30 is already past, so it moves to tomorrow at 09:30. Asking for
        // the current minute normally lands on tomorrow too, because now carries seconds and
        // milliseconds that the zeroed target lacks.
        if (Calendar.getInstance().after(cal)) cal.add(Calendar.DATE, 1)
        return cal.timeInMillis
    }

    fun createPendingIntent(requestCode: Int, action: String, alarmKey: String): PendingIntent? {
        val intent = Intent(action)
        // Putting the key in the intent data makes alarms with different keys separate
        // PendingIntents, even when they share an action and a request code.
        intent.data = Uri.parse(alarmKey)
        intent.setClass(context, AlarmReceiver::class.java)
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent, so registering the same identity
        // again replaces the earlier alarm rather than adding one.
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    override fun registerAlarm(action: String, alarmKey: String, alarmTime: String, requestCode: Int): Boolean {
        // A malformed time returns false before AlarmManager is touched.
        val alarmTime1 = parseAlarmTime(alarmTime) ?: return false
        return try {
            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // set is inexact, so the system may defer delivery, and RTC_WAKEUP wakes the device at
            // that wall-clock time.
            am.set(AlarmManager.RTC_WAKEUP,
                    computeTriggerMillis(alarmTime1),
                    createPendingIntent(requestCode, action, alarmKey))
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun registerAlarmElapsedTime(action: String, alarmKey: String, delay: Int, requestCode: Int): Boolean {
        return try {
            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + delay,
                    createPendingIntent(requestCode, action, alarmKey))
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun registerExactAlarm(action: String, alarmKey: String, alarmTime: String, requestCode: Int): Boolean {
        val alarmTime1 = parseAlarmTime(alarmTime) ?: return false
        return try {
            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // setExactAndAllowWhileIdle can fire during Doze. If the platform refuses exact alarms
            // it throws a SecurityException, which the catch returns as false.
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                    computeTriggerMillis(alarmTime1),
                    createPendingIntent(requestCode, action, alarmKey))
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun registerExactAlarmElapsedTime(action: String, alarmKey: String, delay: Int, requestCode: Int): Boolean {
        return try {
            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            am.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + delay,
                    createPendingIntent(requestCode, action, alarmKey))
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun registerRepeatingAlarm(action: String, alarmKey: String, alarmTime: String, requestCode: Int): Boolean {
        val alarmTime1 = parseAlarmTime(alarmTime) ?: return false
        return try {
            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            am.setRepeating(AlarmManager.RTC_WAKEUP,
                    computeTriggerMillis(alarmTime1),
                    24 * 60 * 60 * 1000L,
                    createPendingIntent(requestCode, action, alarmKey))
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun unRegisterAlarm(action: String, alarmKey: String, requestCode: Int): Boolean {
        return try {
            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Cancelling works by rebuilding an identical PendingIntent, so the action, key and
            // request code must match the registration.
            am.cancel(createPendingIntent(requestCode, action, alarmKey))
            true
        } catch (e: Exception) {
            false
        }
    }
}
