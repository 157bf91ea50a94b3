/*
 * Lets a director turn office hours on or off and edit up to five work-time slots, each a start
 * and end time at most three hours apart. workTimes and the rows of layoutTimeList are kept in
 * step by position, so a row's index among its siblings is also its index in workTimes. Every add
 * or local delete changes both. Each row's tag holds a copy of its model; the time pickers edit
 * that copy, and updateTime checks it before saving. Server changes run as closures launched on
 * apiCoroutineScope, each preceded by queryPopup.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.center.CenterOptionModel
import com.talsaro.data.model.worktime.WorkTimeModel
import com.talsaro.data.repository.CenterApi
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.WorkTimeRepository
import com.dradalia.talsaro.R
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.picker.TimePickerDialog2
import com.dradalia.talsaro.presentation.login.LoginActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.presentation.popup.DialogButtonClickListener
import kotlinx.coroutines.launch
import java.util.Calendar
import javax.inject.Inject
import util.DateHelper
import util.isNotNull
import app.databinding.ActivityAdminWorkTimeBinding

class AdminWorkTimeActivity : AdminWorkTimeActivityBase(), View.OnClickListener {

    @Inject
    lateinit var centerRepository: CenterApi

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    @Inject
    lateinit var centerInfoRepository: CenterCache

    @Inject
    lateinit var workTimeRepository: WorkTimeRepository

    /**
     * Parallel to the children of layoutTimeList: entry i belongs to row i. Rows hold copies, so
     * these entries change only where the code writes to them explicitly.
     */
    val workTimes: MutableList<WorkTimeModel> = ArrayList()

    /**
     * Stays -1 until onCreate reads it from the role repository.
     */
    var centerNo: Long = -1

    override val bindingInflater: (LayoutInflater) -> ActivityAdminWorkTimeBinding
        get() = AdminWorkTimeActivityBindingInflaterClosure

    companion object {
        fun newIntent(context: Context): Intent = AdminWorkTimeIntentFactory().newIntent(context)
        /**
         * Used in two places: to offset a picker's default time from the other end of the slot,
         * and as the upper limit on a slot's length in updateTime.
         */
        const val WORK_TIME_MAX_HOUR = 3
    }

    /**
     * With the beforeMain extra, LoginActivity is started with CLEAR_TOP before super finishes
     * this screen; without it, back only closes this screen.
     */
    override fun onBackPressed() {
        if (intent.getBooleanExtra("beforeMain", false)) {
            val intent = Intent(this, LoginActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(intent)
        }

        super.onBackPressed()
    }

    override fun onClick(v: View) {
        // Ignores clicks while the activity is closing or while isProgressShowing() reports true,
        // so a request in flight cannot be doubled.
        if (isFinishing || isProgressShowing()) {
            return
        }

        // Teachers get a toast, and no branch below runs for them.
        if ((roleInfoRepository as MyRoleRepositoryImpl).amITeacher()) {
            showToast(R.string.work_time_director_only, 3)
            return
        }

        if (v == binding.layoutState) {
            // Requests the opposite of the current switch state, read from the visibility of
            // layoutStateOn: a visible panel sends office_hour = false. Only the office_hour
            // option is filled in.
            val centerModel = CenterModel().apply {
                option = CenterOptionModel().apply {
                    office_hour = !(binding.layoutStateOn.visibility == View.VISIBLE)
                }
            }

            queryPopup()
            apiCoroutineScope.launch(block = AdminWorkTimeActivityApiNurseryUpdateClosure(this, centerModel))
        } else if (v == binding.layoutAddTime) {
            // Caps the list at five slots. The new slot is an empty model that is added to
            // workTimes and shown as a row, with a scroll to the bottom.
            if (workTimes.size >= 5) {
                ConfirmDialog.show(this, R.string.work_time_max_5_times)
                return
            }

            WorkTimeModel().let { workTimeModel ->
                workTimes.add(workTimeModel)
                addTimeRow(workTimeModel, true, true)
            }
        } else if (v.id == R.id.btnFillTimeStart) {
            // The button's tag is its row, and the row's tag is the row's model copy. Both are set
            // up in addTimeRow.
            val layout = v.tag as ViewGroup
            val workTimeModel = layout.tag as WorkTimeModel
            val index = binding.layoutTimeList.indexOfChild(layout)
            var calendar = Calendar.getInstance()

            // The default picker time is the existing start if there is one, otherwise the end
            // minus three hours (an end of 18:00 gives 15:00), otherwise the current time.
            if (workTimeModel.time_start.isNotNull) {
                calendar = DateHelper.getCalendar(workTimeModel.time_start, "HH:mm")

            } else if (workTimeModel.time_end.isNotNull) {
                calendar = DateHelper.getCalendar(workTimeModel.time_end, "HH:mm")
                calendar.timeInMillis -= WORK_TIME_MAX_HOUR * 60 * 60 * 1000
            }

            // Passes 0 here and 1 in the end-time branch, along with the row index.
            val timeDialog = TimePickerDialog2(this,
                    WorkTimePickerListener(workTimeModel, this, index, 0),
                    calendar, false, 10, false)
            timeDialog.setTitle(R.string.start_time)
            timeDialog.show()
        } else if (v.id == R.id.btnFillTimeEnd) {
            val layout = v.tag as ViewGroup
            val workTimeModel = layout.tag as WorkTimeModel
            val index = binding.layoutTimeList.indexOfChild(layout)
            var calendar = Calendar.getInstance()

            // Mirrors the start branch: the existing end is used first, otherwise the start plus
            // three hours (09:30 gives 12:30), otherwise now.
            if (workTimeModel.time_end.isNotNull) {
                calendar = DateHelper.getCalendar(workTimeModel.time_end, "HH:mm")

            } else if (workTimeModel.time_start.isNotNull) {
                calendar = DateHelper.getCalendar(workTimeModel.time_start, "HH:mm")
                calendar.timeInMillis += WORK_TIME_MAX_HOUR * 60 * 60 * 1000
            }

            val timeDialog = TimePickerDialog2(this,
                    WorkTimePickerListener(workTimeModel, this, index, 1),
                    calendar, false, 10, false)
            timeDialog.setTitle(R.string.end_time)
            timeDialog.show()
        } else if (v.id == R.id.btnDelStat) {
            val layout = v.tag as ViewGroup
            val index = binding.layoutTimeList.indexOfChild(layout)

            // A negative index means the row is no longer in layoutTimeList, so the click is
            // dropped.
            if (index < 0) {
                return
            }

            val workTimeModel = layout.tag as WorkTimeModel

            // A slot with an id already exists on the server, so it is removed through a remove
            // closure and not locally. Its workTimes entry is checked for an id as well. A slot
            // without an id was never saved, so it is removed from the list and the layout at the
            // same index, which keeps the two aligned.
            if (workTimeModel.id != null) {
                if (index < 0 || index >= workTimes.size) {
                    return
                }

                val wt = workTimes[index]

                if (wt.id != null) {
                    queryPopup()
                    apiCoroutineScope.launch(block = AdminWorkTimeActivityApiAdminWorkTimeRemoveClosure(wt, this))
                }
            } else {
                workTimes.removeAt(index)
                binding.layoutTimeList.removeView(layout)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.let {
            it.layoutState.setOnClickListener(this)
            it.layoutAddTime.setOnClickListener(this)

            updateUIToolbar(
                it.includedToolbar.toolbar,
                AcademyTextUtil.changeTextChildToMember(toCapWords(R.string.set_work_time)),
                R.color.tool_bar_font_common, R.color.tool_bar_background1, R.drawable.btn_title_back_xml
            )
        }


        // The role repository is cast to MyRoleRepositoryImpl here and in onClick to reach
        // centerNo and amITeacher.
        centerNo = (roleInfoRepository as MyRoleRepositoryImpl).centerNo

        if ((roleInfoRepository as MyRoleRepositoryImpl).amITeacher()) {
            // Teachers only get a warning. The list still loads, and onClick blocks any edits.
            showAlertToast(R.string.work_time_director_only)
        }

        queryPopup()
        // Requests the work-time list. loadSettings then applies the cached center's office-hour
        // flag at once, without waiting for that request.
        apiCoroutineScope.launch(block = AdminWorkTimeActivityApiNurseryWorkTimeListClosure(this))
        loadSettings()
    }

    // Stores a work time in the list (appended or prepended) and shows its row
    internal fun addTime(workTime: WorkTimeModel?, append: Boolean) {
        if (workTime == null) {
            return
        }

        if (append) {
            workTimes.add(workTime)
        } else {
            // When prepending, the slot goes in at position 0 in both workTimes and the layout
            // (addTimeRow with append false), so indexes stay aligned. The scroll happens only on
            // append.
            workTimes.add(0, workTime)
        }

        addTimeRow(workTime, append, true)
    }

    /**
     * Starts the same list request that onCreate runs.
     */
    internal fun apiNurseryWorkTimeList() {
        queryPopup()
        apiCoroutineScope.launch(block = AdminWorkTimeActivityApiNurseryWorkTimeListClosure(this))
    }

    internal fun showDialogGuideWorkTimeDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_admin_worktime_desc, null)
        val builder = DialogBuilder(this)
        builder.setView(view)

        val lblBtnOk: TextView? = view.findViewById(R.id.lblBtnOk)
        if (lblBtnOk != null) {
            lblBtnOk.text = AcademyTextUtil.changeTextChildToMember(lblBtnOk.text)
        }

        val dialog = builder.create()
        // The dialog cannot be closed by back or by touching outside it; only the OK button
        // dismisses it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        view.findViewById<View>(R.id.btnOk).setOnClickListener(DialogButtonClickListener(dialog, null, 1))
    }

    fun addTimeRow(_workTime: WorkTimeModel?, append: Boolean, smoothScroll: Boolean) {
        if (_workTime == null) {
            return
        }

        // The row gets its own copy of the model, so picker edits do not reach workTimes until
        // updateTime accepts or copies them.
        val workTime: WorkTimeModel = WorkTimeModel()

        workTime.id = _workTime.id
        workTime.time_start = _workTime.time_start
        workTime.time_end = _workTime.time_end

        val rowLayout = (View.inflate(this, R.layout.item_stat_worktime, null) as ViewGroup).apply {
            // Child views are stored on the row under their own ids so that later code can get
            // them without findViewById. Each button's plain tag then points back to the row.
            setTag(R.id.btnFillTimeStart, findViewById<View>(R.id.btnFillTimeStart))
            setTag(R.id.btnFillTimeEnd, findViewById<View>(R.id.btnFillTimeEnd))
            setTag(R.id.btnDelStat, findViewById<View>(R.id.btnDelStat))
            tag = workTime
        }

        (rowLayout.getTag(R.id.btnFillTimeStart) as Button).setOnClickListener(this)
        (rowLayout.getTag(R.id.btnFillTimeStart) as Button).tag = rowLayout

        (rowLayout.getTag(R.id.btnFillTimeEnd) as Button).setOnClickListener(this)
        (rowLayout.getTag(R.id.btnFillTimeEnd) as Button).tag = rowLayout

        (rowLayout.getTag(R.id.btnDelStat) as ImageView).setOnClickListener(this)
        (rowLayout.getTag(R.id.btnDelStat) as ImageView).tag = rowLayout

        if (append) {
            binding.layoutTimeList.addView(rowLayout)

            if (smoothScroll) {
                // The scroll is posted so it runs after the new row has been laid out.
                binding.scrollView.post(ScrollToBottomRunnable(this))
            }

        } else {
            binding.layoutTimeList.addView(rowLayout, 0)
        }

        setButtonTime(rowLayout.getTag(R.id.btnFillTimeStart) as Button, workTime.time_start)
        setButtonTime(rowLayout.getTag(R.id.btnFillTimeEnd) as Button, workTime.time_end)
    }

    fun updateTime(workTime: WorkTimeModel, index: Int) {
        var btnStart: Button? = null
        var btnEnd: Button? = null

        // The buttons stay null when the index is outside the layout. setButtonTime ignores null
        // buttons.
        if (!isFinishing && index >= 0 && index < binding.layoutTimeList.childCount) {
            val rowLayout = binding.layoutTimeList.getChildAt(index) as ViewGroup

            btnStart = rowLayout.getTag(R.id.btnFillTimeStart) as Button
            btnEnd = rowLayout.getTag(R.id.btnFillTimeEnd) as Button
        }

        val wtTimeSet = workTimes

        // Validation runs only when both times are set. Otherwise the partial times are copied
        // into the workTimes entry and shown.
        if (workTime.time_start.isNotNull && workTime.time_end.isNotNull) {
            val cStart = DateHelper.getCalendar(workTime.time_start, "HH:mm")
            val cEnd = DateHelper.getCalendar(workTime.time_end, "HH:mm")

            if (cStart != null && cEnd != null) {
                // Both times are turned into whole minutes. An end earlier than the start is taken
                // to be on the next day: 23:00 to 01:00 gives end + 1440, a span of 120 minutes,
                // which is accepted. 09:00 to 13:00 gives 240, and 10:00 to 10:00 gives 0; both
                // are rejected.
                var timeStart = cStart.timeInMillis / 1000 / 60
                var timeEnd = cEnd.timeInMillis / 1000 / 60

                if (timeStart > timeEnd) {
                    timeEnd += (1440).toLong()
                }

                timeEnd -= timeStart

                if (timeEnd > 0 && timeEnd <= WORK_TIME_MAX_HOUR * 60) {
                    // A slot with an id is updated, but only when the index is inside workTimes. A
                    // slot without an id is created through a set closure. In both cases the
                    // buttons show the new times at once.
                    if (workTime.id != null) {
                        if (index >= 0 && index < workTimes.size && workTime.id != null) {
                            queryPopup()
                            apiCoroutineScope.launch(block = AdminWorkTimeActivityApiAdminWorkTimeUpdateClosure(index, workTime, this))
                        }

                        setButtonTime(btnStart, workTime.time_start)
                        setButtonTime(btnEnd, workTime.time_end)
                        return
                    } else {
                        queryPopup()
                        apiCoroutineScope.launch(block = AdminWorkTimeActivityApiAdminWorkTimeSetClosure(index, workTime, this))
                        setButtonTime(btnStart, workTime.time_start)
                        setButtonTime(btnEnd, workTime.time_end)
                        return
                    }
                }
            }

            // For a span that is rejected or cannot be parsed, the dialog is shown and the model
            // copy is reset to the times stored in workTimes. The buttons are not touched, so they
            // keep showing the old times.
            ConfirmDialog.show(this, R.string.work_time_error_max_3_hour)

            if (index >= 0 && index < wtTimeSet.size) {
                val wt = wtTimeSet[index]

                workTime.time_start = wt.time_start
                workTime.time_end = wt.time_end
            }

            return

        } else {
            if (index >= 0 && index < wtTimeSet.size) {
                val wt = wtTimeSet[index]

                wt.time_start = workTime.time_start
                wt.time_end = workTime.time_end
            }

            setButtonTime(btnStart, workTime.time_start)
            setButtonTime(btnEnd, workTime.time_end)
        }
    }

    fun loadSettings() {
        val centerModel = (centerInfoRepository as CenterInfoRepositoryImpl).get()
        val option = centerModel?.option

        // A missing cached center or option counts as off.
        val isFacilityOfficeOn = option != null && option.office_hour

        if (isFacilityOfficeOn) {
            binding.imgState.setImageResource(R.drawable.img_switch_on)
            binding.layoutStateOn.visibility = View.VISIBLE

            // The rows are cleared before they are rebuilt from workTimes, so calling this more
            // than once does not duplicate them. When the switch is off, the rows are left as they
            // are and only their panel is hidden.
            binding.layoutTimeList.removeAllViews()

            for (workTime in workTimes) {
                addTimeRow(workTime, true, false)
            }

            binding.layoutTimeList.visibility = View.VISIBLE
        } else {
            binding.imgState.setImageResource(R.drawable.img_switch_off)
            binding.layoutStateOn.visibility = View.GONE
        }

        binding.let {
            it.lblWorkTimeMessageTitle.text = AcademyTextUtil.getAcademyText(R.string.work_time_message_time)
            it.lblAutoAnswer.text = AcademyTextUtil.changeTextChildToMember(it.lblAutoAnswer.text)
            it.lblWorkTimeMessage.text = AcademyTextUtil.changeTextChildToMember(it.lblWorkTimeMessage.text)
            it.lblWorkTimeMax.text = AcademyTextUtil.changeTextChildToMember(it.lblWorkTimeMax.text)
            it.lblAutoAnswerDesc.text = AcademyTextUtil.getAcademyText(R.string.set_auto_answer_desc_academy)
        }


    }

    fun setButtonTime(btn: Button?, timeStr: String?) {
        if (btn == null) {
            return
        }

        // Parses HH:mm and shows it in the format from dateformat_Hmm. A time that is not set
        // clears the text. A time that fails to parse leaves the text unchanged.
        if (timeStr.isNotNull) {
            val cal = DateHelper.getCalendar(timeStr, "HH:mm")

            if (cal != null) {
                val date = cal.time
                val format = getString(R.string.dateformat_Hmm)
                val timeTxt = DateHelper.format(date, format)
                btn.text = timeTxt
            }
        } else {
            btn.text = ""
        }
    }
}
