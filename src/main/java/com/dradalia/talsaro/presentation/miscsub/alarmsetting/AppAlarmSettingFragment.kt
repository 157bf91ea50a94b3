/*
 * Shows the app's push-notification settings screen and keeps it in sync with
 * AlarmSettingViewModel2. On each resume the fragment asks the view model to reload every setting.
 * UI events are handed to AppAlarmSettingEventCollector, which is built around this fragment. The
 * public go-, show- and updateUI- methods are the entry points that navigate, open dialogs or
 * system screens, and redraw the views.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talsaro.common.ext.safeNavigate
import com.talsaro.platform.service.NotificationChannelManager
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import app.databinding.FragmentAppAlarmSettingBinding
import util.DateTimeHelper

class AppAlarmSettingFragment : AppAlarmSettingFragmentBase<FragmentAppAlarmSettingBinding, AlarmSettingViewModel2>() {
    /**
     * Declared lateinit, so it must be assigned before goSoundSetting or goVibrateSetting runs;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var notificationChannelUtil: NotificationChannelManager
    val START_TIME = 0
    val END_TIME = 1
    override fun initializeViews() {
        viewModel.updateToolbarCapWords(getString(StringResourceIds.setting_push),
            ResourceIds2.tool_bar_font_common,
            ResourceIds2.tool_bar_background2,
            DrawableResourceIds.btn_title_back_xml)
        binding.viewModel = viewModel
        // The reset row starts hidden and is shown only on API 26 (O) and above. There, the sound
        // and vibrate rows are relabelled as links to the default and comment settings, and their
        // toggle icons are hidden.
        binding.layoutInitNotificationSetting.visibility = View.GONE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.lblSoundOrDefault.text = getString(StringResourceIds.go_to_default_setting)
            binding.lblVibrateOrComment.text = getString(StringResourceIds.go_to_comment_setting)
            binding.imgSound.visibility = View.GONE
            binding.imgVibrate.visibility = View.GONE
            binding.layoutInitNotificationSetting.visibility = View.VISIBLE
        }
    }
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAppAlarmSettingBinding {
        return FragmentAppAlarmSettingBinding::inflate
    }
    override val viewModel: AlarmSettingViewModel2 by viewModels()

    override fun onResume() {
        super.onResume()
        // Every setting is reloaded on each resume, so values changed on another screen or in
        // system settings are shown when the user comes back.
        viewModel.updateSoundOn()
        viewModel.updateVibrateOn()
        viewModel.updateNoticeCommentOff()
        viewModel.updateNightOff()
        viewModel.updateNightOffTime()
        viewModel.updatePushOn()
        viewModel.updateReminder()
    }
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect(AppAlarmSettingEventCollector(this@AppAlarmSettingFragment))
    }

    fun goPushTest() {
        findNavController().safeNavigate(
            AppAlarmSettingFragmentDirections.actionAppAlarmSettingFragmentToAppPushProblemFragment())
    }

    fun goReminderSetting() {
        reportGaEvent("appPush", "click", "reportReminder", 0L)
        findNavController().safeNavigate(
            AppAlarmSettingFragmentDirections.actionAppAlarmSettingFragmentToReminderSettingFragment())
    }

    fun goSoundSetting() {
        // These strings are the values of Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS and its
        // package and channel extras, which need API 26 or above. This method opens the default
        // channel, matching the relabelled sound row.
        val intent = Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
        intent.putExtra("android.provider.extra.APP_PACKAGE", requireContext().packageName)
        intent.putExtra("android.provider.extra.CHANNEL_ID", notificationChannelUtil.getDefaultChannelId())
        startActivity(intent)
    }

    fun goVibrateSetting() {
        val intent = Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
        intent.putExtra("android.provider.extra.APP_PACKAGE", requireContext().packageName)
        // Same system screen as goSoundSetting, but for the comment channel, matching the
        // relabelled vibrate row.
        intent.putExtra("android.provider.extra.CHANNEL_ID", notificationChannelUtil.getDefaultCommentChannelId())
        startActivity(intent)
    }

    fun initNotificationSetting() {
        ConfirmDialogBuilder()
            .with(requireActivity())
            .title(StringResourceIds.init_notification_setting)
            .content(StringResourceIds.init_notification_setting_popup_msg)
            .cancel(StringResourceIds._no)
            .confirm(StringResourceIds._yes)
            .onConfirmed(ResetNotificationListener(0, this))
            .onCancelled(ResetNotificationListener(1, this))
            .build()
            .show()
        // The event is reported when the dialog is shown, before the user chooses anything.
        reportGaEvent("appPush", "click", "resetNotification", 0L)
    }

    fun showTimePicker(type: Int, time: String) {
        val listener = TimePickerListener(type, this)
        // time is given as "HHmm"
        val hour = time.substring(0, 2).toInt()
        // For example, "0730" gives hour 7 and minute 30. A string shorter than four characters
        // throws StringIndexOutOfBoundsException, and non-digit characters throw
        // NumberFormatException.
        val minute = time.substring(2, 4).toInt()
        // The last argument, false, makes the dialog use the 12-hour clock.
        TimePickerDialog(requireActivity(), listener, hour, minute, false).show()
    }

    fun updateUINightOff(isOn: Boolean) {
        binding.imgNightOff.isSelected = isOn
        // The start and end time buttons can be tapped only while night-off is on.
        binding.btnStartTime.isEnabled = isOn
        binding.btnEndTime.isEnabled = isOn
    }

    fun updateUINightOffTime(startTime: String?, endTime: String?) {
        // A null time leaves its button unchanged. The tag keeps the raw value, and the text shows
        // the value converted by DateTimeHelper.
        if (startTime != null) {
            binding.btnStartTime.tag = startTime
            binding.btnStartTime.text = with(DateTimeHelper) { startTime.convertFromHourOfDay() }
        }
        if (endTime != null) {
            binding.btnEndTime.tag = endTime
            binding.btnEndTime.text = with(DateTimeHelper) { endTime.convertFromHourOfDay() }
        }
    }

    fun updateUINoticeCommentOff(isOff: Boolean) {
        binding.imgNoticeCommentOff.isSelected = isOff
    }

    fun updateUIPushOn(isOn: Boolean) {
        binding.imgPush.isSelected = isOn
        // The alarm-receive options are shown only while push is on.
        binding.layoutAlarmReceive.visibility = if (isOn) View.VISIBLE else View.GONE
    }

    fun updateUIReminder(isVisible: Boolean) {
        binding.layoutReminder.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun updateUISoundOn(isOn: Boolean) {
        binding.imgSound.isSelected = isOn
    }

    fun updateUIVibrateOn(isOn: Boolean) {
        binding.imgVibrate.isSelected = isOn
    }
}
