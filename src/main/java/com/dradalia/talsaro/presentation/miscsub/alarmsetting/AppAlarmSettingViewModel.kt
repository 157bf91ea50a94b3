/*
 * Keeps push-notification preferences in TalsaRoPrefs and reports them to the screen as
 * AlarmSettingAction events through fireEvent. Each getter reads one key with a fixed default.
 * Each setter commits a new value and then fires the matching state action, which re-reads the
 * preference instead of echoing the argument. Actions without fields ask the view to open another
 * screen or a time picker. On Android O and later, sound and vibrate changes become actions; on
 * older versions they are flipped in the preferences here.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting

import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.StableConstants
import session.UserSession
import app.prefs.TalsaRoPrefs

class AppAlarmSettingViewModel(private val pref: TalsaRoPrefs) : BaseViewModel() {

    fun goPushTest() {
        fireEvent(AlarmSettingAction.PushTestAction())
    }

    fun goSoundSetting() {
        // Below Android O the flag is toggled directly in the preferences
        if (VERSION.SDK_INT >= VERSION_CODES.O) {
            fireEvent(AlarmSettingAction.SoundSettingAction())
        } else {
            // Negates the stored flag, so with the key unset the default true is read and false is
            // written; updateSoundOn then re-reads and fires the result.
            pref.putBoolean("pushSoundOn", !getSoundOn()).commit()
            updateSoundOn()
        }
    }

    fun goVibrateSetting() {
        if (VERSION.SDK_INT >= VERSION_CODES.O) {
            fireEvent(AlarmSettingAction.VibrateSettingAction())
        } else {
            // The vibrate default is false, so the first toggle on an unset key writes true.
            pref.putBoolean("pushVibrateOn", !getVibrateOn()).commit()
            updateVibrateOn()
        }
    }

    fun goReminderSetting() {
        fireEvent(AlarmSettingAction.ReminderSettingAction())
    }

    fun initNotificationSetting() {
        fireEvent(AlarmSettingAction.NotificationSettingAction())
    }

    fun startTimePicker() {
        // Needs a non-null string; with the key unset, the picker gets the default "2100".
        fireEvent(AlarmSettingAction.StringTimePicker(getNightOffStartTime()!!))
    }

    fun endTimePicker() {
        fireEvent(AlarmSettingAction.EndTimePicker(getNightOffEndTime()!!))
    }

    fun updateSoundOn() {
        fireEvent(AlarmSettingAction.SoundOn(getSoundOn()))
    }

    fun updateVibrateOn() {
        fireEvent(AlarmSettingAction.VibrateOn(getVibrateOn()))
    }

    fun updateReminder() {
        // Whether the reminder entry is visible depends only on UserSession.amIParent().
        fireEvent(AlarmSettingAction.ReminderVisible(UserSession.amIParent()))
    }

    fun updateNightOffTime() {
        fireEvent(AlarmSettingAction.NightOffTime(getNightOffStartTime(), getNightOffEndTime()))
    }

    fun updateNightOffStartTime(time: String) {
        // Both times are re-read after the commit, so the event carries the full start/end pair
        // and not only the changed one.
        pref.putString("pushNightOffStartTime", time).commit()
        fireEvent(AlarmSettingAction.NightOffTime(getNightOffStartTime(), getNightOffEndTime()))
    }

    fun updateNightOffEndTime(time: String) {
        pref.putString("pushNightOffEndTime", time).commit()
        fireEvent(AlarmSettingAction.NightOffTime(getNightOffStartTime(), getNightOffEndTime()))
    }

    fun updateNoticeCommentOff() {
        fireEvent(AlarmSettingAction.NoticeCommentOff(getNoticeCommentOff()))
    }

    fun updateNightOff() {
        fireEvent(AlarmSettingAction.NightOff(getNightOff()))
    }

    fun updatePushOn() {
        fireEvent(AlarmSettingAction.PushOn(getPushOn()))
    }

    fun getNightOff(): Boolean {
        // With nothing stored, quiet hours are on and run from "2100" to "0800".
        return pref.getBoolean("pushNightOff", true)
    }

    fun getNightOffEndTime(): String? {
        return pref.getString("pushNightOffEndTime", "0800")
    }

    fun getNightOffStartTime(): String? {
        return pref.getString("pushNightOffStartTime", "2100")
    }

    fun getNoticeCommentOff(): Boolean {
        return pref.getBoolean("mPushOffNoticeComment", false)
    }

    fun getPushOn(): Boolean {
        return pref.getBoolean("pushOn", true)
    }

    fun getSoundOn(): Boolean {
        return pref.getBoolean("pushSoundOn", true)
    }

    fun getVibrateOn(): Boolean {
        return pref.getBoolean("pushVibrateOn", false)
    }

    /**
     * Unlike the no-argument overload, this one stores the value first; the overload then fires
     * the re-read flag.
     */
    fun updateNightOff(enabled: Boolean) {
        pref.putBoolean("pushNightOff", enabled).commit()
        updateNightOff()
    }

    fun updateNoticeCommentOff(enabled: Boolean) {
        pref.putBoolean("mPushOffNoticeComment", enabled).commit()
        updateNoticeCommentOff()
    }

    fun updatePushOn(enabled: Boolean) {
        pref.putBoolean("pushOn", enabled).commit()
        updatePushOn()
    }


    /**
     * Data classes carry a state for the view to show. Plain classes carry no fields and use
     * identity equality, so no two fired navigation requests are ever equal.
     */
    sealed class AlarmSettingAction: StableConstants() {

        data class PushOn(val enabled: Boolean) : AlarmSettingAction()
        class PushTestAction : AlarmSettingAction()
        data class ReminderVisible(val enabled: Boolean) : AlarmSettingAction()
        class ReminderSettingAction : AlarmSettingAction()
        class NotificationSettingAction : AlarmSettingAction()
        data class SoundOn(val enabled: Boolean) : AlarmSettingAction()
        class SoundSettingAction : AlarmSettingAction()
        data class VibrateOn(val enabled: Boolean) : AlarmSettingAction()
        class VibrateSettingAction : AlarmSettingAction()
        data class NoticeCommentOff(val enabled: Boolean) : AlarmSettingAction()
        data class NightOff(val enabled: Boolean) : AlarmSettingAction()
        data class NightOffTime(val startTime: String?, val endTime: String?) : AlarmSettingAction()
        /**
         * Fired by startTimePicker with the night-off start time.
         */
        data class StringTimePicker(val time: String) : AlarmSettingAction()
        data class EndTimePicker(val time: String) : AlarmSettingAction()
    }

}
