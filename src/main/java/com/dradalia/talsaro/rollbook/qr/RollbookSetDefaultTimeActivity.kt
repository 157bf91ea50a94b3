/*
 * Lets the user pick default arrival and return times, in one of two modes chosen by the center's
 * qrAttendance option. In QR mode, onCreate starts a read job on apiCoroutineScope, updateUI
 * writes server times onto the buttons, and saveInOutTime posts them back. Otherwise, times are
 * read from and written to UserPreference as epoch millis. Each button's tag holds its chosen
 * Calendar and is the state that the picker, the overlap check and both save paths read. Saving is
 * triggered only from the confirm menu item.
 */
package com.dradalia.talsaro.rollbook.qr

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.Toast
import com.talsaro.data.model.attendance.InOutTime
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.AttendanceAdjustFormApi
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.picker.TimePickerDialog2
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.ToastPopup
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RollbookSetDefaultTimeBinding
import kotlinx.coroutines.launch
import board.cache.AppPreference
import board.cache.UserPreference
import util.DateTimeHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

@AndroidEntryPoint
class RollbookSetDefaultTimeActivity : RollbookSetDefaultTimeActivityBase(), View.OnClickListener {
    /**
     * Assigned in onCreate before any listener is registered, so every later method can rely on
     * it.
     */
    lateinit var binding: RollbookSetDefaultTimeBinding

    @Inject
    lateinit var repository: AttendanceAdjustFormApi

    @Inject
    lateinit var userPreference: UserPreference

    @Inject
    lateinit var centerInfoRepository: CenterCache

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    @Inject
    lateinit var appPreference: AppPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RollbookSetDefaultTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            toCapWords(StringResourceIds.rollbook_set_default_title),
            ResourceIds2.tool_bar_font_common,
            ResourceIds2.tool_bar_background1,
            DrawableResourceIds.btn_title_back_xml
        )

        binding.btnAttendance.setOnClickListener(this)
        binding.btnReturn.setOnClickListener(this)

        // The mode is decided here for display, and selectOptionsItem reads the option again when
        // saving rather than caching it.
        val isQrAttendance: Boolean = centerInfoRepository.getCenterOption().qrAttendance
        if (isQrAttendance) {
            // Runs asynchronously, so the buttons stay blank until the launched block finishes.
            apiCoroutineScope.launch(block = RollbookSetDefaultTimeActivityApiAttendanceInOutTimeReadClosure(this))
            /**
             * [QR 출결 사용시]
             * - 화면 구성
             * 등원 시간, 하원 시간 추가
             *
             */
            binding.layoutDefaultTimeDetailForQrAttendance.visibility = View.VISIBLE
        } else {
            // 기존 값 있으면 화면에 표시
            val defaultTimeAttendance = userPreference.getRollbookDefaultTimeAttendance()
            val defaultTimeReturn = userPreference.getRollbookDefaultTimeReturn()
            // Stored values of -1 or below are treated as unset and leave that button empty with
            // no tag.
            if (defaultTimeAttendance > -1) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = defaultTimeAttendance
                bindTimeToButton(binding.btnAttendance, calendar)
            }
            if (defaultTimeReturn > -1) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = defaultTimeReturn
                bindTimeToButton(binding.btnReturn, calendar)
            }
            binding.tvRollbookSetDefaultTimeDetail.visibility = View.VISIBLE
        }

        // 최초 진입 시 이벤트 로깅
        if (savedInstanceState == null) {
            // Skipped when the activity is recreated from saved state, so one visit logs one view.
            reportGaEvent("attendanceSetting", "view", "defaultTime", 0L)
        }
    }

    /**
     * The inflated confirm item is handled in selectOptionsItem.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Parses "HH:mm" into a 12-hour label and, as a side effect, stores a Calendar on the button's
     * tag. "13:05" gives the pm string with 1:05, "12:30" gives pm with 12:30, and "00:15" gives
     * am with 0:15. Input without a colon or with non-numeric parts throws.
     */
    fun formatTimeLabel(button: Button, content: String): String {
        val hourMinute = content.split(":")
        val hour = hourMinute[0].toInt()
        val minute = hourMinute[1].toInt()
        val amPm = if (hour < 12) getString(StringResourceIds.am) else getString(StringResourceIds.pm)
        val hour2 = if (hour > 12) hour - 12 else hour
        val contentFormatted = String.format(Locale.getDefault(), "%s %d:%02d", amPm, hour2, minute)

        // Only hour and minute are replaced, so the date, seconds and millis come from the current
        // moment.
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        calendar.timeZone = TimeZone.getDefault()
        button.tag = calendar
        return contentFormatted
    }

    /**
     * 시간 선택 dialog 띄우기
     *
     * @param button 버튼 view
     * @param title dialog 제목
     */
    fun showTimePicker(button: Button, title: String) {
        val onTimeSetListener = DefaultTimeSetListener(this, button)
        // The picker opens at the button's stored time, or at the current time when the button has
        // none.
        var calendar = button.tag as? Calendar
        if (calendar == null) {
            calendar = Calendar.getInstance()
        }
        // 출결 동적 간격 반영하기
        val interval = appPreference.getRollbookInterval()
        val overrideInterval = centerInfoRepository.getCenterOption().attendance_interval
        // A positive center attendance_interval overrides the app preference. With a center value
        // of 10 and a preference of 5, steps are 10 minutes, and with a center value of null or 0
        // they are 5.
        val minuteInterval = if (overrideInterval != null && overrideInterval > 0) overrideInterval else interval

        val dialog = TimePickerDialog2(
            this, onTimeSetListener, calendar, false,
            minuteInterval, false,
            getString(StringResourceIds.confirm),
            getString(StringResourceIds.cancel)
        )
        dialog.setTitle(title)
        // A delete option is offered only when the button already holds a time.
        if (button.tag != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(StringResourceIds.delete), RollBookMenuClickListener(this, button, 2))
        }
        dialog.show()
    }

    override fun onClick(v: View) {
        // Clicks are ignored while the screen is closing or a progress indicator is up, so no
        // picker opens over a pending request.
        if (!isFinishing && !isProgressShowing()) {
            if (v === binding.btnAttendance) {
                showTimePicker(
                    binding.btnAttendance,
                    getString(StringResourceIds.rollbook_set_default_time_attendance)
                )
            } else if (v === binding.btnReturn) {
                showTimePicker(
                    binding.btnReturn,
                    getString(StringResourceIds.rollbook_set_default_time_return)
                )
            }
        }
    }

    /**
     * A null button does nothing. A null calendar clears both the tag and the text, which is how a
     * time is removed.
     */
    fun bindTimeToButton(button: Button?, calendar: Calendar?) {
        button?.let {
            button.tag = calendar
            val text = calendar?.run {
                val format = getString(StringResourceIds.time_short)
                DateTimeHelper.format(this, format)
            }
            it.text = text
        }
    }

    /**
     * 등/하원 시간을 "HH:mm" 형식으로 담은 요청 모델 생성
     */
    internal fun createInOutTimeModel(timeAttendance: Calendar?, timeReturn: Calendar?): InOutTime {
        // Uses the 24-hour pattern regardless of how the label is shown. A missing calendar yields
        // a null field instead of a string.
        val inTime = timeAttendance?.time?.let { SimpleDateFormat("HH:mm", Locale.getDefault()).format(it) }
        val outTime = timeReturn?.time?.let { SimpleDateFormat("HH:mm", Locale.getDefault()).format(it) }
        return InOutTime(roleInfoRepository.getCenterNo(), inTime, outTime, true)
    }

    /**
     * 서버에서 받은 등/하원 시간을 버튼에 표시
     */
    internal fun updateUI(time: InOutTime) {
        // A null time sets empty text but leaves any earlier tag on the button unchanged.
        binding.btnAttendance.text = time.inTime?.let { formatTimeLabel(binding.btnAttendance, it) }
        binding.btnReturn.text = time.outTime?.let { formatTimeLabel(binding.btnReturn, it) }
    }

    /**
     * [QR 출결 사용시]
     * - 화면 메뉴 버튼 클릭
     * - 하원 시간이 등원 시간보다 빠르면 alert 를 보여준다.
     * - 그 외에는 등/하원 시간 저장 요청을 보낸다.
     *
     * [QR 출결 미사용시]
     * - 기본 시간을 사용자 설정에 저장한다.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId== ViewIds.menu_confirm) {
            val isQrAttendance: Boolean = centerInfoRepository.getCenterOption().qrAttendance
            if (isQrAttendance) {
                val timeReturn = binding.btnReturn.tag as? Calendar
                val timeAttendance = binding.btnAttendance.tag as? Calendar

                if (timeReturn != null) {
                    // Calendar.before returns false when its argument is null, so the warning
                    // appears only when both times are set. It compares full instants including
                    // the date, not just the time of day.
                    if (timeReturn.before(timeAttendance)) {
                        ConfirmDialogBuilder()
                            .with(this)
                            .title(StringResourceIds.rollbook_attendance_in_out_time)
                            .content(StringResourceIds.rollbook_attendance_confirm_out_time_before_in_time)
                            .cancel(StringResourceIds.cancel)
                            .confirm(StringResourceIds.confirm_yes) { RollbookSetDefaultTimeDispatcher(this, 0).invoke(it) }
                            .build()
                            .show()
                        // Returns early so nothing is saved until the user answers the dialog. The
                        // confirm action goes to RollbookSetDefaultTimeDispatcher.
                        return true
                    }
                }
                // Reached when there is no return time or the return time is not before arrival.
                saveInOutTime()
            } else {
                val timeAttendance = binding.btnAttendance.tag as? Calendar
                val timeReturn = binding.btnReturn.tag as? Calendar
                // An unset button passes null, so the stored default is overwritten as well.
                userPreference.setRollbookDefaultTimeAttendance(timeAttendance?.timeInMillis)
                userPreference.setRollbookDefaultTimeReturn(timeReturn?.timeInMillis)
                ToastPopup.show(this, getString(StringResourceIds.rollbook_set_default_time_save_toast_message), Toast.LENGTH_LONG)
                setResult(Activity.RESULT_OK)
                finish()
            }
            return true
        }
        return super.selectOptionsItem(item)
    }

    /**
     * Sends the buttons' in and out times as the center's default (QR attendance); the dialog that
     * warns of a return time before the attendance time continues here too.
     */
    internal fun saveInOutTime() {
        // The screen closes with RESULT_OK only inside onSuccess. On any other outcome it stays
        // open with the chosen times intact.
        apiCoroutineScope.launch {
            // The center number is sent both as a request argument and inside the model built by
            // createInOutTimeModel.
            val centerNo = roleInfoRepository.getCenterNo()
            val timeAttendance = binding.btnAttendance.tag as? Calendar
            val timeReturn = binding.btnReturn.tag as? Calendar
            val requestData = createInOutTimeModel(timeAttendance, timeReturn)
            val response = repository.attendanceInOutTimeCreate(
                centerNo,
                requestData
            )
            response.onSuccess {
                ToastPopup.show(
                    this@RollbookSetDefaultTimeActivity,
                    getString(StringResourceIds.rollbook_set_default_time_save_toast_message),
                    Toast.LENGTH_LONG
                )
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
