/*
 * Shows and edits the report reminder. updateUI reads the on/off flag, the time and the day flags
 * from UserPreference, then paints the switch, the label colors and the label texts. Toggling the
 * switch stores the flag, repaints the screen and reschedules through AlarmScheduler in
 * saveReminder. The day flags are kept in checkedDays, which goToSetDate hands to the date-setting
 * destination. Results come back through a "selectList" fragment result listener.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.safeNavigate
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.AlarmScheduler
import com.dradalia.talsaro.presentation.core.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentReminderSettingBinding
import javax.inject.Inject
import board.cache.UserPreference
import util.DateTimeHelper
import util.StringHelper

@AndroidEntryPoint
class ReminderSettingFragment : ReminderSettingFragmentBase<FragmentReminderSettingBinding, AlarmSettingViewModel>() {
    override val viewModel by viewModels<AlarmSettingViewModel>()
    /**
     * One flag per entry of dayNameResIds, in the same order, so index 0 is Saturday and index 1
     * is Sunday.
     */
    private val checkedDays = BooleanArray(2) { false }
    private val dayNameResIds = intArrayOf(StringResourceIds.saturday, StringResourceIds.sunday)

    @Inject
    lateinit var knAlarmManager: AlarmScheduler

    @Inject
    lateinit var centerInfoRepository: CenterCache

    @Inject
    lateinit var userPref: UserPreference

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentReminderSettingBinding
        = FragmentReminderSettingBinding::inflate

    override fun initializeViews() {
        viewModel.updateToolbarCapWords(getString(StringResourceIds.report_reminder))

        with(binding) {
            // This runs before the listener is attached. Setting isChecked fires the listener when
            // the value changes, so doing it here does not save or toast on first display.
            updateUI()
            // The preference is saved first, so updateUI and saveReminder see the new value.
            switchEndDate.setOnCheckedChangeListener { _, isChecked ->
                userPref.setReminderOn(isChecked)
                updateUI()
                saveReminder()
            }
            layoutSetTime.setOnClickListener(ReminderClickListener(this, this@ReminderSettingFragment, 0))
            layoutSetDate.setOnClickListener(ReminderClickListener(this, this@ReminderSettingFragment, 1))
        }
    }

    public override fun initializeListener() {
        // The listener is registered on the parent's manager with this fragment as lifecycle
        // owner, so it is only delivered while this fragment is at least started.
        getParentFragmentManager().setFragmentResultListener("selectList", this, ReminderSettingCallbacks(this))
    }

    fun goToSetDate() {
        // Passes the current day flags so the date screen opens with the saved selection.
        val dialog = AlarmSettingDirections.actionReminderSettingFragmentToDateSettingFragment(checkedDays)
        findNavController().safeNavigate(dialog)
    }

    fun saveReminder() {
        // The existing alarm is always cancelled first. Switching off therefore leaves none, and
        // switching on replaces rather than adds one.
        knAlarmManager.cancelReminderAlarm()
        if(binding.switchEndDate.isChecked) knAlarmManager.createReminderAlarm()
        showToast(StringResourceIds.saved, 1)
    }

    fun updateUI() {
        // The argument passed to isReminderOn is true for every country except "jp".
        binding.switchEndDate.isChecked = userPref.isReminderOn((centerInfoRepository as CenterInfoRepositoryImpl).getMyNurseryCountry() != "jp")
        // Both labels turn gray_4 when the reminder is off and kidsnotered when it is on.
        if (!binding.switchEndDate.isChecked) {
            binding.lblSetTime.setTextColor(with(ViewUtils) { this@ReminderSettingFragment.getCompatColor(ResourceIds2.gray_4) })
            binding.lblSetDate.setTextColor(with(ViewUtils) { this@ReminderSettingFragment.getCompatColor(ResourceIds2.gray_4) })
        } else {
            binding.lblSetTime.setTextColor(with(ViewUtils) { this@ReminderSettingFragment.getCompatColor(ResourceIds2.kidsnotered) })
            binding.lblSetDate.setTextColor(with(ViewUtils) { this@ReminderSettingFragment.getCompatColor(ResourceIds2.kidsnotered) })
        }
        val time = userPref.reminderAlarmTime
        val day = userPref.reminderAlarmDay
        // The stored day value must be non-null, or this throws. It holds comma-separated flags,
        // for example "true,false", which gives checkedDays [true, false] and days as the Saturday
        // name plus a space. At most two entries fit checkedDays.
        val selectedDays = day!!.split(",").toTypedArray()
        var days = ""
        val size = selectedDays.size
        for (i in 0 until size) {
            checkedDays[i] = (selectedDays[i] == "true")
            if (this.checkedDays[i]) days += "${getString(dayNameResIds[i])} "
        }
        // Sets the select_day prompt first, then replaces it with the joined day names only when
        // StringHelper.isNotNull accepts them.
        binding.lblSetDate.setText(StringResourceIds.select_day)
        if (StringHelper.isNotNull(days)) binding.lblSetDate.setText(days)
        // A null time is passed on as "" before conversion.
        binding.lblSetTime.setText(with(DateTimeHelper) { (time ?: "").convertFromHourOfDay(StringResourceIds.time_short_2) })
    }
}
