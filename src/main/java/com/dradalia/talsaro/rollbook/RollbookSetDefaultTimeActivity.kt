/*
 * Lets the user pick default attendance and return times and keeps them in AppPreferences under
 * the keys "2" and "3" as epoch milliseconds. Each button's tag holds its current Calendar, or
 * null when unset. The tag sets the picker's start time and decides whether the picker gets a
 * delete button. Picks and deletes both go through the companion helpers, which first update the
 * button and then write or remove the preference. The minute interval of the picker comes from the
 * rollbookInterval preference, default 15, unless the center option gives a positive
 * attendance_interval.
 */
package com.dradalia.talsaro.rollbook

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import app.databinding.RollbookSetDefaultTimeBinding
import com.classnote.android.release.R
import com.dradalia.talsaro.BaseActivity2
import com.dradalia.talsaro.network.model.center.CenterOptionModel
import com.dradalia.talsaro.picker.CustomTimePickerDialog
import com.dradalia.talsaro.picker.TimePicker
import session.UserSession
import java.util.Calendar
import prefs.AppPreferences
import app.prefs.TalsaRoPrefs
import util.DateHelper

class RollbookSetDefaultTimeActivity : BaseActivity2(), View.OnClickListener {

    private fun showTimePicker(dialogHeader: String?, button: Button) {
        val callback = TimePickedListener(this, button)

        // A button with no saved time opens the picker at the current time.
        val prevTime = if (button.tag is Calendar) {
            button.tag as Calendar
        } else {
            Calendar.getInstance()
        }
        val prefs = TalsaRoPrefs.getInstance()
        var minuteInterval = prefs.getInt("rollbookInterval", 15)

        // 센터 옵션에 attendance_interval 이 넘어올 경우 이걸 설정으로 씀.
        val centerOption: CenterOptionModel = UserSession.getCenterOption()
        // For example, a preference of 15 and a center interval of 10 give 10, while a null or
        // non-positive center value keeps 15.
        if (centerOption.attendance_interval != null && centerOption.attendance_interval!!.toInt() > 0) {
            minuteInterval = centerOption.attendance_interval!!.toInt()
        }

        val dlg = CustomTimePickerDialog(
            this,
            callback,
            prevTime,
            false,
            minuteInterval,
            false,
            getString(R.string.confirm),
            getString(R.string.cancel)
        )

        dlg.setTitle(dialogHeader)

        // Delete is offered only when the button already has a time; an unset button shows only
        // confirm and cancel.
        if (button.tag != null) {
            // 기본 시간을 삭제하는 '삭제하기' 버튼.
            dlg.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                getString(R.string.delete)
            ) { dialog, which ->
                clearDefaultTime(
                    this@RollbookSetDefaultTimeActivity,
                    button,
                    dialog,
                    which
                )
            }
        }

        dlg.show()
    }

    companion object {
        // 선택된 시간을 버튼에 표시하고 설정에 저장한다.
        @JvmStatic
        fun handleTimePicked(
            activity: RollbookSetDefaultTimeActivity,
            button: Button,
            picker: TimePicker?,
            calendar: Calendar?
        ) {
            applyPickedTime(activity, button, picker, calendar)
        }

        private fun applyPickedTime(
            activity: RollbookSetDefaultTimeActivity,
            button: Button,
            picker: TimePicker?,
            calendar: Calendar?
        ) {
            activity.updateTimeButton(button, calendar)
            activity.persistDefaultTime(button, calendar)
        }

        private fun clearDefaultTime(
            activity: RollbookSetDefaultTimeActivity,
            button: Button,
            dialogInterface: DialogInterface?,
            which: Int
        ) {
            // Passing null resets the button to its placeholder and removes the stored key, the
            // same path a pick takes.
            activity.updateTimeButton(button, null)
            activity.persistDefaultTime(button, null)
        }
    }

    private fun persistDefaultTime(button: Button?, dateTime: Calendar?) {
        if (button == null) return

        // Only the two time buttons map to keys; any other button returns before anything is
        // written.
        val prevKey = when (button) {
            binding.btnAttendance -> "2"
            binding.btnReturn -> "3"
            else -> return
        }
        if (dateTime == null) {
            AppPreferences.getInstance().remove(prevKey).commit()
            return
        }

        // The full date and time in milliseconds are stored, not only the hour and minute.
        AppPreferences.getInstance().putLong(prevKey, dateTime.timeInMillis).commit()
    }

    private fun updateTimeButton(button: Button?, dateTime: Calendar?) {
        if (button == null) return

        // The tag is set before the text, so it holds the value shown by the button, which the
        // next picker opening reads.
        button.tag = dateTime

        if (dateTime == null) {
            button.setText(R.string.rollbook_set_default_time_input)
            val defaultTextColor = getCompatColor(R.color.gray_4)
            button.setTextColor(defaultTextColor)
        } else {
            val modPattern = getString(R.string.time_short)
            button.text = DateHelper.format(dateTime, modPattern)
            val defaultTextColor = getCompatColor(R.color.gray_9)
            button.setTextColor(defaultTextColor)
        }
    }

    private lateinit var binding: RollbookSetDefaultTimeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RollbookSetDefaultTimeBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        updateUIToolbar(
            binding.includedToolbar.toolbar, toCapWords(R.string.rollbook_set_default_title), R.color.tool_bar_font_common,
            R.color.tool_bar_background1, R.drawable.btn_title_back_xml
        )

        binding.btnAttendance.setOnClickListener(this)
        binding.btnReturn.setOnClickListener(this)

        // -1 means no saved time, and that button keeps its layout placeholder.
        val inTime = AppPreferences.getInstance().getLong("2", -1L)
        val outTime = AppPreferences.getInstance().getLong("3", -1L)

        if (inTime > -1L) {
            val date = Calendar.getInstance()
            date.timeInMillis = inTime
            updateTimeButton(binding.btnAttendance, date)
        }

        if (outTime > -1L) {
            val date = Calendar.getInstance()
            date.timeInMillis = outTime
            updateTimeButton(binding.btnReturn, date)
        }

        if (savedInstanceState == null) {
            // The view event is sent only on first creation, not when the activity is recreated
            // with saved state.
            reportGaEvent("attendanceSetting", "view", "defaultTime", 0L)
        }
    }

    override fun onClick(v: View) {
        if (isFinishing || isProgressShowing) return

        when (v) {
            binding.btnAttendance -> {
                // 출석시간
                val title = getString(R.string.rollbook_set_default_time_attendance)
                showTimePicker(title, binding.btnAttendance)
            }
            binding.btnReturn -> {
                // 하원시간
                val title = getString(R.string.rollbook_set_default_time_return)
                showTimePicker(title, binding.btnReturn)
            }
        }
    }


}
