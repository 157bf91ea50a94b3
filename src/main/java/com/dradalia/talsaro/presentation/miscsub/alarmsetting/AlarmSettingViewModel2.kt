/*
 * Reads the push-notification preferences from AppPreference and turns user actions into events
 * passed to fireEvent. Each update method writes the new value to pref first. It then fires a
 * state built by reading that preference back, so the emitted value matches what is stored.
 * Navigation methods only fire events. Below Android O, sound and vibration are toggled here
 * instead.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting

import android.os.Build
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.presentation.core.BaseViewModel
import board.cache.AppPreference

class AlarmSettingViewModel2 constructor(
    private val pref: AppPreference,
    private val roleInfoRepository: UserRoleState,
) : BaseViewModel() {

    /**
     * Each getter reads pref on every access, so nothing is cached in this class.
     */
    val pushOn get() = pref.isPushOn
    val noticeCommentOff get() = pref.isPushOffNoticeComment
    val soundOn get() = pref.isPushSoundOn
    val vibrateOn get() = pref.isPushVibrationOn
    val nightOff get() = pref.isPushNightOff
    val nightOffStartTime get() = pref.pushNightOffStartTime
    val nightOffEndTime get() = pref.pushNightOffEndTime


    fun initNotificationSetting() {
        fireEvent(InitNotificationSettingEvent())
    }

    fun goReminderSetting() {
        fireEvent(ShowReminderSettingEvent())
    }

    fun goSoundSetting() {
        // From API 26 the choice is handed off as an event. Below it, the stored flag is flipped
        // here (true becomes false) and the new value is re-emitted through updateSoundOn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            fireEvent(ShowSoundSettingEvent())
        } else {
            pref.isPushSoundOn = !pref.isPushSoundOn
            updateSoundOn()
        }
    }

    fun goVibrateSetting() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            fireEvent(ShowVibrationSettingEvent())
        } else {
            pref.isPushVibrationOn = !pref.isPushVibrationOn
            updateVibrateOn()
        }
    }

    fun goPushTest() {
        fireEvent(ShowPushProblemEvent())
    }

    fun startTimePicker() {
        // The picker is seeded with the currently stored start time.
        fireEvent(StringTimePicker(nightOffStartTime))
    }

    fun endTimePicker() {
        fireEvent(EndTimePicker(nightOffEndTime))
    }

    fun updatePushOn(enabledPush: Boolean) {
        pref.isPushOn = enabledPush
        updatePushOn()
    }

    fun updateNoticeCommentOff(enabledNoticeOff: Boolean) {
        pref.isPushOffNoticeComment = enabledNoticeOff
        updateNoticeCommentOff()
    }

    fun updateNightOff(enabledNightOff: Boolean) {
        pref.isPushNightOff = enabledNightOff
        updateNightOff()
    }

    fun updateNightOffStartTime(time: String) {
        pref.pushNightOffStartTime = time
        // Both times are sent together, so changing only the start also re-emits the unchanged end
        // time.
        fireEvent(NightOffTime(nightOffStartTime, nightOffEndTime))
    }

    fun updateNightOffEndTime(time: String) {
        pref.pushNightOffEndTime = time
        fireEvent(NightOffTime(nightOffStartTime, nightOffEndTime))
    }

    /** 디스플레이 활성화 설정 */
    fun updatePushOn() {
        // These no-argument methods take no parameter and read the stored value, so they can
        // re-sync the display at any time.
        fireEvent(PushOn(pushOn))
    }

    /** 소식자에 대한 알림 받지 않기 디스플레이 설정 */
    fun updateNoticeCommentOff() {
        fireEvent(NoticeCommentOff(noticeCommentOff))
    }

    /** 알림 소리 디스플레이 설정 */
    fun updateSoundOn() {
        fireEvent(SoundOn(soundOn))
    }

    /** 알림 진동 디스플레이 설정 */
    fun updateVibrateOn() {
        fireEvent(VibrateOn(vibrateOn))
    }

    /** 방해 금지 디스플레이 설정 */
    fun updateNightOff() {
        fireEvent(NightOff(nightOff))
    }

    fun updateNightOffTime() {
        fireEvent(NightOffTime(nightOffStartTime, nightOffEndTime))
    }

    /** 알림 예약설정 */
    fun updateReminder() {
        // The reminder option's visibility follows amIParent() from the role repository.
        fireEvent(ReminderVisible((roleInfoRepository as MyRoleRepositoryImpl).amIParent()))
    }

}
