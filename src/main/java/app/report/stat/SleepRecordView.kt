/*
 * Edits a report's list of sleep periods, each shown as a row with a start time, an end time and
 * the length between them. Rows come from the add button or from initialize, and each row's
 * AddDeleteLayout keeps its two Calendar values in a Bundle tag under "time" and "time2". The
 * shared picker dialog passes picked times to SleepRowCalendarValuesListener, which writes them
 * back through addSleepRow, while SleepRowAction routes each row's modify and delete taps.
 * getParameter reads those Bundles back into ReportSleep entries on the model, so the two tag keys
 * tie all these paths together.
 */
package app.report.stat

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.LayoutRwStatDetailSleepBinding
import com.talsaro.data.model.report.ReportModel
import com.talsaro.data.model.report.ReportSleep
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.widget.button.AddDeleteLayout
import logging.LazyLogFacade
import util.DateHelper
import util.StringHelper
import java.text.SimpleDateFormat
import java.util.Calendar

@SuppressLint("Range")
class SleepRecordView(context: Context) : ToggleButtonGroupLayout(context) {

    val binding = LayoutRwStatDetailSleepBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Holds the list given to initialize; getParameter builds its own list from the rows instead
     * of reading this one.
     */
    private var sleepList: ArrayList<ReportSleep> = kotlin.collections.ArrayList()

    companion object {}

    init {
        // A null button means a new row is built once times are picked.
        binding.layoutAddStatSleep.setOnClickListener {
            showSleepingTimeDialog(null)
        }

        VIEW_NAME = "stat_sleep_d"
        dlg = PickerDialog(context, LayoutResourceIds.dialog_time_time_picker)
    }

    @SuppressLint("SetTextI18n")
    fun addSleepRow(
        button: AddDeleteLayout?,
        calendar1: Calendar?,
        calendar2: Calendar?,
        isCreate: Boolean
    ) {

        var layout: AddDeleteLayout? = button

        // With no row given, a new one is built. Otherwise only the given row's text and stored
        // times change, and the row keeps its place even if its start moves.
        if (button == null) {
            val wrapper = View.inflate(context, LayoutResourceIds.item_stat_sleeptime, null) as ViewGroup
            layout = (wrapper.findViewById<View>(ViewIds.btnFillStatSleep)) as AddDeleteLayout
            // The Bundle tag is where the times are stored below, and the insert search,
            // showSleepingTimeDialog and getParameter all cast the tag to Bundle.
            layout.tag = Bundle()

            // Action 0 opens the picker for this row and action 1 removes it; see SleepRowAction.
            layout.setModifyListener(
                SleepRowAction(
                    this,
                    0
                )
            )
            layout.setDeleteListener(
                wrapper,
                SleepRowAction(
                    this,
                    1
                )
            )

            // Rows restored by initialize are appended in the given order, while rows picked by
            // the user are placed by start time.
            if (isCreate) {
                binding.layoutStatSleepList.addView(wrapper)
            } else {
                // addPos ends one past the last row whose start is before the new start. For
                // example, starts of 01:00, 03:00 and 05:00 with a new start of 04:00 give 2.
                // Calendar.after returns false for a null start, so such rows never move the
                // position, and a null new start gives 0.
                var addPos = 0
                val count = binding.layoutStatSleepList.childCount
                for (i in 0 until count) {
                    val child = binding.layoutStatSleepList.getChildAt(i)
                    val src = (child.findViewById<View>(ViewIds.btnFillStatSleep)).tag as Bundle
                    val cal = src.getSerializable("time") as Calendar?
                    if ((calendar1 != null) && calendar1.after(cal)) {
                        addPos = i + 1
                    }
                }
                binding.layoutStatSleepList.addView(wrapper, addPos)
            }

            // The shadow shows whenever at least one row exists; deleting the last row or
            // initializing with an empty list hides it.
            binding.imgStatSleepShadow.visibility = View.VISIBLE
        }

        val bundle = layout!!.tag as Bundle
        var out = ""
        if (calendar1 != null) {
            out += context.getString(StringResourceIds.dateformat_Hmm).let {
                DateHelper.format(calendar1.time, it)
            }
        }
        // The value is stored even when null, so a cleared start overwrites an earlier one.
        bundle.putSerializable("time", calendar1)

        out += " ~ "

        if (calendar2 != null) {
            out += context.getString(StringResourceIds.dateformat_Hmm).let {
                DateHelper.format(calendar2.time, it)
            }
        }
        bundle.putSerializable("time2", calendar2)

        // If either time is missing, the length is 0 minutes.
        var timeDiff = if (calendar1 != null && calendar2 != null) DateHelper.getExactMinuteDiff(calendar1, calendar2) else 0
        // the range passes midnight
        if (timeDiff < 0) timeDiff += (24 * 60)
        // A negative difference has already had a full day of 1440 minutes added. For example,
        // -990 becomes 450, which splits into 7 hours and 30 minutes.
        val hrs = timeDiff / 60
        val mins = timeDiff % 60

        var dateDiffInfo = "  ("

        // Under an hour, only the minute string is used with the total, so 45 minutes gives the
        // minute format filled with 45.
        if (hrs > 0) {
            dateDiffInfo += context.getString(StringResourceIds.hour_minute, hrs, mins)
        } else {
            dateDiffInfo += context.getString(StringResourceIds.minute, timeDiff)
        }
        dateDiffInfo += ")"

        out += dateDiffInfo
        // The bracketed length text is passed as the vararg to makeSpannableString together with
        // the gray_5 and transparent colors.
        val startIndex = arrayOf(dateDiffInfo)

        layout.setText(
            StringHelper.makeSpannableString(
                context, out, ColorResourceIds.gray_5, ColorResourceIds.transparent,
                *startIndex
            )
        )
    }

    /**
     * Opens the shared time picker for a new row when the button is null, or for an existing row
     * otherwise.
     */
    fun showSleepingTimeDialog(button: AddDeleteLayout?) {
        // Rows are capped at 7; the check runs only when a new row is added.
        if (button == null && binding.layoutStatSleepList.childCount >= 7) {
            ToastPopup.show(context, StringResourceIds.max_item_count_is_7, 2)
            return
        }

        // The one dialog serves every row, so a request made while it is open is ignored.
        if (dlg.isShowing) return

        // The offered end time is 10 minutes after what getTime yields, unless an existing row
        // already has an end stored. Nothing opens if getTime gives null.
        getTime(button, "time2")?.let { cal1 ->
            if (button != null) {
                val b = button.tag as Bundle
                if (b.getSerializable("time2") == null) {
                    cal1.set(Calendar.MINUTE, cal1.get(Calendar.MINUTE) + 10)
                }
            } else {
                cal1.set(Calendar.MINUTE, cal1.get(Calendar.MINUTE) + 10)
            }

            dlg.initViews(getTime(button, "time"), cal1)
            dlg.setTwoValuesCallback(
                SleepRowCalendarValuesListener(
                    this,
                    button
                )
            )

            dlg.show()
        }
    }

    /**
     * Receives the two picked times. When the button is null, addSleepRow builds a row and inserts
     * it by start time; otherwise it rewrites the given row.
     */
    class SleepRowCalendarValuesListener(
        val createSleepRow: SleepRecordView,
        val createSleepButton: AddDeleteLayout?
    ) :
        TwoValuesListener {
        override fun onValuesSet(calendar1: Any?, calendar2: Any?) {
            createSleepRow.addSleepRow(
                createSleepButton,
                calendar1 as Calendar?,
                calendar2 as Calendar?,
                false
            )
            // Any picked period marks the item as checked.
            createSleepRow.isCheckItem = true
        }
    }

    /**
     * Replaces all rows with the given sleeps, parsing their HH:mm strings, and stores the
     * selection listener.
     */
    @SuppressLint("Range")
    fun initialize(
        sleeps: ArrayList<ReportSleep>,
        listener: (tag: String, isItemSelected: Boolean) -> Unit
    ) {
        this.onSelectItemListener = listener
        sleepList = sleeps

        binding.layoutStatSleepList.removeAllViews()
        for (base in sleepList) {
            addSleepRow(
                null,
                DateHelper.getCalendar(base.time_start, "HH:mm"),
                DateHelper.getCalendar(base.time_end, "HH:mm"),
                true
            )
            // This is set once per restored row; an empty list clears the flag and hides the
            // shadow below.
            isCheckItem = true
        }

        if (sleepList.isEmpty()) {
            binding.imgStatSleepShadow.visibility = View.GONE
            isCheckItem = false
        }

        LazyLogFacade.v("RWDetailSleepView") { "initialize" }
    }

    /**
     * Rebuilds the sleep list from the rows in display order, so inserts and deletes made since
     * initialize are included. Rows with neither time are skipped, and a single missing side
     * becomes an empty string. A null item leaves nothing changed.
     */
    override fun getParameter(item: ReportModel?) {
        val df =
            SimpleDateFormat("HH:mm")
        val sleepList = kotlin.collections.ArrayList<ReportSleep>()
        var timestamp = ""
        var cal1: Calendar?
        var cal2: Calendar?
        val count = binding.layoutStatSleepList.childCount
        for (index in 0 until count) {
            val child = binding.layoutStatSleepList.getChildAt(index) as ViewGroup
            val src =
                (child.findViewById<View>(ViewIds.btnFillStatSleep)).tag as Bundle
            cal1 = src.getSerializable("time") as Calendar?
            cal2 = src.getSerializable("time2") as Calendar?

            if (cal1 == null && cal2 == null)
                continue

            if (timestamp.isNotEmpty()) timestamp += "|"
            sleepList.add(
                ReportSleep(
                    if (cal1 == null) "" else df.format(cal1.time),
                    if (cal2 == null) "" else df.format(cal2.time)
                )
            )
        }

        item?.let {
            it.sleep = sleepList
        }
    }

    /**
     * Action 0 reopens the picker for the tapped row. Any other value removes the given view from
     * the list, then sets the shadow and checked flag from the number of rows left.
     */
    private class SleepRowAction(
        private val createSleepRow: SleepRecordView,
        private val action: Int
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            when (action) {
                0 -> createSleepRow.showSleepingTimeDialog(view as AddDeleteLayout)
                else -> {
                    val binding = createSleepRow.binding
                    binding.layoutStatSleepList.removeView(view)
                    binding.imgStatSleepShadow.visibility =
                        if (binding.layoutStatSleepList.childCount > 0) View.VISIBLE else View.GONE
                    createSleepRow.isCheckItem = binding.layoutStatSleepList.childCount > 0
                }
            }
        }
    }
}
