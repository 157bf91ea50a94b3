/*
 * Lets the user keep timed bowel entries as list rows and turns them back into ReportBowel
 * records. initialize fills the list from saved records. The add button and each row's modify
 * action open one shared picker dialog, whose ShitTimeCallback passes the chosen time and radio
 * position into addBowelRow. Each row keeps its state in a Bundle tag under "time" (a Calendar)
 * and "desc" (a statusValues string), and getParameter reads those tags back in on-screen order.
 * statusNames and statusValues are matched by index, so both must keep the same order.
 */
package app.report.stat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.RwStatDetailBowelBinding
import com.talsaro.data.model.report.ReportBowel
import com.talsaro.data.model.report.ReportModel
import com.dradalia.talsaro.ArrayResourceIds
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

class BowelStatView2 (context: Context): ToggleButtonGroupLayout(context) {
    /**
     * Display names matched to statusValues by index; getKey indexes this array with statusValues
     * positions, so it needs at least five entries in the same order.
     */
    val statusNames: Array<String> = resources.getStringArray(ArrayResourceIds.shit_simple_status)
    val statusValues: List<String> = listOf("average", "hard", "watery", "diarrhea", "none")
    // Dialog radio position -> index into statusValues / statusNames
    val bowelOrder = intArrayOf(0, 3, 2, 1)
    val binding = RwStatDetailBowelBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.layoutAddStatShit.setOnClickListener {
            showBowlDialog(null)
        }
        VIEW_NAME = "stat_bower_d"
        // One dialog is built here and reused for every add and modify; showBowlDialog won't
        // reopen it while it is already showing.
        dlg = PickerDialog(context, LayoutResourceIds.dialog_time_radio_picker)
    }

    var bowels = ArrayList<ReportBowel>()
    /**
     * Untyped entry point that casts to ReportModel? and delegates, so any other argument type
     * throws ClassCastException.
     */
    override fun getParameter(o: Any?){
        getParameter(o as ReportModel?)
    }
    /**
     * Maps a stored value to its display name by case-insensitive match, so "WATERY" gives
     * statusNames[2]; null or unknown input gives "".
     */
    fun getKey(s: String?): String {
        for (i in statusValues.indices) {
            if (statusValues[i].equals(s, ignoreCase = true)) return statusNames[i]
        }
        return ""
    }

    /**
     * Reverse of getKey; an unmatched name gives "" rather than null, so once addBowelRow has run,
     * a row's "desc" is never null.
     */
    fun getValue(s: String?): String? {
        for (i in statusNames.indices) {
            if (statusNames[i].equals(s, ignoreCase = true)) return statusValues[i]
        }
        return ""
    }

    /**
     * Rebuilds the rows in the records' own order, with no sorting because init is true. Each
     * added row makes the shadow visible, and only the empty case hides it here.
     */
    fun initialize(bowels: ArrayList<ReportBowel>, listener: (text: String, query: Boolean) -> Unit) {
        onSelectItemListener = listener
        this.bowels = bowels
        binding.layoutStatShitList.removeAllViews()
        for (health in bowels) {
            addBowelRow(null, DateHelper.getCalendar(health.time_bowel, "HH:mm"), getKey(health.status), true)
            isCheckItem = true
        }

        if (bowels.isEmpty()) {
            binding.imgStatShitShadow.visibility = GONE
            isCheckItem = false
        }
    }

    /**
     * With a null row a new row is built and placed. With an existing row only its tag and text
     * change, so an edited row keeps its position even if its time moves.
     */
    fun addBowelRow(row: AddDeleteLayout?, newCal: Calendar?, desc: String, init: Boolean) {
        var row = row
        if (row == null) {
            val wrapper = View.inflate(context, LayoutResourceIds.item_stat_shit, null) as ViewGroup
            row = wrapper.findViewById<View>(ViewIds.btnFillStatShit) as AddDeleteLayout
            row!!.tag = Bundle()
            val modifyListener: (View) -> Unit = {
                showBowlDialog(it as AddDeleteLayout)
            }
            row!!.setModifyListener(modifyListener)
            row!!.setDeleteListener(wrapper) {
                val parent = it.parent as ViewGroup
                parent.removeView(it)
                binding.imgStatShitShadow.visibility = if (binding.layoutStatShitList.childCount > 0) VISIBLE else GONE
                isCheckItem = binding.layoutStatShitList.childCount > 0
            }

            if (init) {
                binding.layoutStatShitList.addView(wrapper)
            } else {
                // Slot after the last row whose time is earlier than newCal. Example: rows at
                // 08:00, 12:00 and 18:00 with newCal 14:00 give index 2. An equal time is not
                // "after", so a new 12:00 goes before the old one. Calendar.after returns false
                // for null, so a row without a time never moves the index.
                var insertIndex = 0
                for (j in 0 until binding.layoutStatShitList.childCount) {
                    val prev = binding.layoutStatShitList.getChildAt(j).findViewById<View>(ViewIds.btnFillStatShit)
                    val prevCal = (prev.tag as Bundle).getSerializable("time") as Calendar?

                    if (newCal != null)
                        if (newCal.after(prevCal)) insertIndex = j + 1
                }

                binding.layoutStatShitList.addView(wrapper, insertIndex)
            }
            binding.imgStatShitShadow.visibility = VISIBLE

        }

        // Text is the formatted time (if any), two spaces, then the display name. The Bundle
        // stores the matching statusValues string, which getParameter writes out.
        val bundle = row!!.tag as Bundle
        var text = ""
        if (newCal != null) {
            val date = newCal.time
            val format = context.getString(StringResourceIds.dateformat_Hmm)
            val time = DateHelper.format(date, format)
            text = text + time
        }
        bundle.putSerializable("time", newCal)
        text = "$text  $desc"
        bundle.putString("desc", getValue(desc))
        row!!.setText(StringHelper.makeSpannableString(context, text, ColorResourceIds.color_highlight, ColorResourceIds.transparent, desc))
    }

    fun showBowlDialog(row: AddDeleteLayout?) {
        // The limit is checked before the row is looked at, so with seven rows even the modify
        // action shows the toast and stops.
        if (binding.layoutStatShitList.childCount >= 7){
            ToastPopup.show(context,  StringResourceIds.max_item_count_is_7 , 2)
            return
        }
        // Finds the radio position whose bowelOrder entry points at the stored value. For example,
        // "hard" is statusValues[1], found at bowelOrder[3], so value is 3. With no row or no
        // match it stays -1.
        val desc: String? = getDesc(row, "desc")
        var value = -1
        if (StringHelper.isNotNull(desc)) {
            for (i in bowelOrder.indices) {
                val index = bowelOrder[i]
                if (statusValues[index] == desc) {
                    value = i
                    break
                }
            }
        }

        if (dlg!!.isShowing) return

        dlg!!.initViews(getTime(row, "time"), value)
        dlg!!.setTwoValuesCallback(ShitTimeCallback(this, row))
        dlg!!.show()
    }

    /**
     * Maps the chosen radio position through bowelOrder to a display name. For example, position 1
     * gives index 3, so statusNames[3] is passed on and addBowelRow stores "diarrhea". The
     * calendar is cast without a null check.
     */
    class ShitTimeCallback(val view: BowelStatView2, private val row: AddDeleteLayout?): TwoValuesListener {

        override fun onValuesSet(cal: Any?, time: Any?) {
            val focus = time as Int
            val desc = view.bowelOrder[focus]
            view.addBowelRow(row, (cal as Calendar), view.statusNames[desc], false)
            view.isCheckItem = true
        }
    }

    /**
     * Builds the list in on-screen order with times as HH:mm in the default locale and drops rows
     * with neither time nor status. The result replaces dailyModel.bowel, and a null model
     * receives nothing.
     */
    override fun getParameter(dailyModel: ReportModel?){
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        val bowels = ArrayList<ReportBowel>()
        for (i in 0 until binding.layoutStatShitList.childCount) {
            val wrapper = binding.layoutStatShitList.getChildAt(i) as ViewGroup
            val btnFillStatCheck = wrapper.findViewById<View>(ViewIds.btnFillStatShit) as AddDeleteLayout
            val bundle = btnFillStatCheck.tag as Bundle

            val time = bundle.getSerializable("time") as Calendar?
            val status = bundle.getString("desc")
            if (time != null || status != null) {
                val sTime = if (time != null) sdf.format(time.time) else ""
                val health = ReportBowel(sTime,  status)
                bowels.add(health)
            }
        }
        dailyModel?.bowel = bowels
    }
}
