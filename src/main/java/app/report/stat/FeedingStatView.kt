/*
 * Lets the user keep timed feeding amounts in ml as list rows and converts them to ReportNursing
 * records. initialize loads saved records. The add button and each row's FeedingRowAction open one
 * shared time-and-number dialog, and FeedingAmountListener sends its result to addFeedingRow. Each
 * row's Bundle tag holds "time" and, when set, "qty", and getParameter reads these back in
 * on-screen order to build the nursing list.
 */
package app.report.stat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FeedingStatBinding
import com.talsaro.data.model.report.ReportModel
import com.talsaro.data.model.report.ReportNursing
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.widget.button.AddDeleteLayout
import util.DateHelper
import util.StringHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class FeedingStatView(context: Context): ToggleButtonGroupLayout(context) {
    var feedings = ArrayList<ReportNursing>()
    val binding = FeedingStatBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.layoutAddStatFeeding.setOnClickListener {
            showFeedingDialog(null)
        }

        VIEW_NAME = "stat_feeding"
        // Built once and reused for every add and modify; showFeedingDialog won't reopen it while
        // it is showing.
        dlg = PickerDialog(context, LayoutResourceIds.dialog_time_number_picker)
    }
    override fun getParameter(o: Any?){
        getParameter(o as ReportModel?)
    }
    /**
     * Loads records in their given order, without sorting, and converts each volume to Int for the
     * row's quantity.
     */
    fun initialize(feeding: ArrayList<ReportNursing>, listener: (text: String, query: Boolean) -> Unit) {
        onSelectItemListener = listener
        feedings = feeding
        binding.layoutStatFeedingList.removeAllViews()
        for (health in feedings) {
            addFeedingRow(null, DateHelper.getCalendar(health.time_nursing, "HH:mm"), health.volume.toInt(), true)
            isCheckItem = true
        }

        if (feedings.isEmpty()) {
            binding.imgStatFeedingShadow.visibility = GONE
            isCheckItem = false
        }
    }

    /**
     * A null row creates and places a new row, while an existing row only gets its tag and text
     * rewritten and keeps its position. A qty of -1 means no amount.
     */
    fun addFeedingRow(row: AddDeleteLayout?, newCal: Calendar?, qty: Int, init: Boolean) {
        var row = row
        if (row == null) {
            val wrapper = View.inflate(context, LayoutResourceIds.item_stat_feeding, null) as ViewGroup
            row = wrapper.findViewById<AddDeleteLayout>(ViewIds.btnFillStatFeeding)
            row.tag = Bundle()
            val modifyListener = FeedingRowAction(this, FeedingRowAction.KIND_MODIFY)
            row.setModifyListener(modifyListener)
            row.setDeleteListener(wrapper, FeedingRowAction(this, FeedingRowAction.KIND_DELETE))
            if (init) {
                binding.layoutStatFeedingList.addView(wrapper)
            } else {
                // Same rule as for new rows elsewhere: insert after the last earlier time, so rows
                // at 07:00 and 11:00 with newCal 09:30 give index 1.
                var insertIndex = 0

                for (j in 0 until binding.layoutStatFeedingList.childCount) {
                    val prev = binding.layoutStatFeedingList.getChildAt(j).findViewById<View>(ViewIds.btnFillStatFeeding)
                    val prevCal = (prev.tag as Bundle).getSerializable("time") as Calendar?

                    if (newCal != null)
                        if (newCal.after(prevCal)) insertIndex = j + 1
                }

                binding.layoutStatFeedingList.addView(wrapper, insertIndex)
            }
            binding.imgStatFeedingShadow.visibility = VISIBLE
        }

        val bundle = row!!.tag as Bundle
        var text = ""
        if (newCal != null) {
            val date = newCal.time
            val format = context.getString(StringResourceIds.dateformat_Hmm)
            val time = DateHelper.format(date, format)
            text = text + time
        }

        bundle.putSerializable("time", newCal)

        // With qty -1, "qty" is not written and the text has no amount. Otherwise 120 appends "
        // 120 ml", and that part, or null, is passed as the last argument.
        var textQty: String? = null
        if (qty != -1) {
            bundle.putInt("qty", qty)
            textQty = "  $qty" + " ml"
            text = text + textQty
        }

       row.setText(StringHelper.makeSpannableString(context, text, ColorResourceIds.color_highlight, ColorResourceIds.transparent, textQty))
    }

    fun showFeedingDialog(row: AddDeleteLayout?) {
        // Counted before the row is checked, so at seven rows editing is blocked too.
        if (binding.layoutStatFeedingList.childCount >= 7){
            ToastPopup.show(context,  StringResourceIds.max_item_count_is_7 , 2)
            return
        }
        if (dlg!!.isShowing) return

        // Splits the stored amount into hundreds and tens for the dialog: 250 gives 2 and 5, and a
        // new row starts at 200, giving 2 and 0. The units digit is dropped, so 255 also opens as
        // 2 and 5.
        dlg!!.initViews(getTime(row, "time"), getInt(row, "qty", 200) / 100, getInt(row, "qty", 0) % 100 / 10)
        dlg!!.setThreeValuesCallback(FeedingAmountListener(this, row))
        dlg!!.setLastValue10Step("%02d")
        dlg!!.show()
    }

    /**
     * getInt returns 0 when "qty" is absent, so a row is kept only if it has a time or a positive
     * amount. The list replaces dailyModel.nursing.
     */
    override fun getParameter(dailyModel: ReportModel?) {
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        val nursing = ArrayList<ReportNursing>()
        for (i in 0 until binding.layoutStatFeedingList.childCount) {
            val wrapper = binding.layoutStatFeedingList.getChildAt(i) as ViewGroup
            val btnFillStatCheck = wrapper.findViewById<AddDeleteLayout>(ViewIds.btnFillStatFeeding)
            val bundle = btnFillStatCheck.tag as Bundle

            val time = bundle.getSerializable("time") as Calendar?
            val status = bundle.getInt("qty")
            if (time != null || status > 0) {
                val sTime = if (time != null) sdf.format(time.time) else ""
                val health = ReportNursing(sTime,  status)
                nursing.add(health)
            }
        }
        dailyModel?.nursing = nursing
    }
}
