/*
 * Shows one class's three parent-notification settings and keeps each row in step with the view
 * model. The class id and name come from navigation arguments and are put on the view model in
 * onCreateView, before the base class builds the view. initializeViews binds the view model, asks
 * it for the push settings, fills each row's texts and gives each row a click listener with index
 * 0, 1 or 2. initializeListener collects three view-model flows so each row's look follows its
 * value.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.dradalia.talsaro.StringResourceIds
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentSimpleAttdNotificationSettingBinding
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment, so the viewModels() delegate below gets a Hilt-provided factory.
 */
@AndroidEntryPoint
class SimpleAttdNotificationSettingFragment : HiltSimpleAttdNotificationSettingFragment<FragmentSimpleAttdNotificationSettingBinding,
        SimpleAttdNotificationSettingViewModel>() {
    override val viewModel: SimpleAttdNotificationSettingViewModel by viewModels()
    override fun getScreenName() = "출석부_설정_출결알림설정"
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSimpleAttdNotificationSettingBinding = FragmentSimpleAttdNotificationSettingBinding::inflate

    /**
     * navArgs() reads the fragment's arguments on first access and throws if they are absent.
     */
    private val navArgs: SimpleAttdNotificationSettingFragmentArgs by navArgs()
    /**
     * Lazy, so the arguments are read only when onCreateView first uses them, not while the
     * fragment is constructed.
     */
    private val classId: Long by lazy { navArgs.classId }
    private val className: String by lazy { navArgs.className }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Set before super.onCreateView, so the view model already holds the class when the base
        // class builds the view.
        viewModel.classId = classId
        viewModel.sfClassName.value = className

        updateToolbar(getString(StringResourceIds.keypad_attendance_notification_settings))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initializeListener() {
        super.initializeListener()

        // Reflect each notification state in its settings row and its switch
        mainCoroutineScope.launch {
            // Each collect suspends until its scope is cancelled, so each flow needs its own child
            // coroutine; run one after another, only the first would ever collect.
            launch {
                viewModel.sfKeypadSettingNotification.collect { isOn ->
                    binding.includedKeypadAttdNotificationSetting.root.isSelected = isOn
                    binding.includedKeypadAttdNotificationSetting.switchMenu.isChecked = isOn
                }
            }
            launch {
                viewModel.sfClassAttendanceNotification.collect { isOn ->
                    binding.includedAttendanceNotificationSetting.root.isSelected = isOn
                    binding.includedAttendanceNotificationSetting.switchMenu.isChecked = isOn
                }
            }
            launch {
                viewModel.sfClassEndNotification.collect { isOn ->
                    binding.includedClassEndNotificationSetting.root.isSelected = isOn
                    binding.includedClassEndNotificationSetting.switchMenu.isChecked = isOn
                }
            }
        }
    }


    override fun initializeViews() {
        super.initializeViews()
        binding.also {
            // Gives the layout's data-binding expressions access to the view model.
            it.viewModel = viewModel
        }

        viewModel.getPushSetting()

        /* 키패드 출석 알림 전송 */
        binding.includedKeypadAttdNotificationSetting.also {
            it.tvTitle.text = getString(StringResourceIds.keypad_attendance_notification)
            it.tvDesc.text = getString(StringResourceIds.keypad_attendance_notifications_send_to_parents)
            // The click flips the setting and saves all three; the row's selected look changes
            // through the collector in initializeListener.
            it.root.setOnClickListener(NotificationSwitchClickListener(this, 0))
        }

        /* 수업 출석 알림 전송 */
        binding.includedAttendanceNotificationSetting.also {
            it.tvTitle.text = getString(StringResourceIds.keypad_attendance_class_attendance_notification)
            it.tvDesc.text = getString(StringResourceIds.keypad_attendance_class_attendance_notification_send_to_parents)
            // Index 1 picks this row, as 0 and 2 pick the keypad and class-end rows.
            it.root.setOnClickListener(NotificationSwitchClickListener(this, 1))
        }

        /* 끝낼시간 도달시 알람 전송 */
        binding.includedClassEndNotificationSetting.also {
            it.tvTitle.text = getString(StringResourceIds.keypad_attendance_class_end_notification)
            it.tvDesc.text = getString(StringResourceIds.keypad_attendance_class_end_notification_send_to_parents)
            it.root.setOnClickListener(NotificationSwitchClickListener(this, 2))
        }
    }


    companion object {
        /**
         * Appends with no separator, so "Alarm ".toOnOffLabel(true) gives "Alarm ON" and
         * "Alarm".toOnOffLabel(false) gives "AlarmOFF".
         */
        fun String.toOnOffLabel(isOn: Boolean): String =
            this + if (isOn) "ON" else "OFF"
    }
}
