/*
 * Lets the user pick alarm weekdays from a list of toggles. The initial flags come from the
 * intent's boolean array, and the list shows one row per flag; tapping a row flips its flag and
 * rebinds only that row. On back, the flags are joined into a comma-separated string and saved
 * under a preference key chosen by the INTENT_FROM caller, then the screen finishes with result
 * 304. The caller value also picks the toolbar colours and the label array.
 */
package com.dradalia.talsaro.rollbook

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.classnote.android.release.R
import com.dradalia.talsaro.BaseBindingActivity
import databinding.ActivityDateSettingBinding
import databinding.ItemMinOrDayBinding
import settings.AppPreferences

class DateSettingActivity : BaseBindingActivity<ActivityDateSettingBinding>() {

    private val adapter = DayAdapter()
    private lateinit var selectedDays: BooleanArray
    private var previousActivity: String? = null

    private fun updateUIList() {

        // Without the extra, seven unselected days are used; this array's size fixes the row
        // count.
        selectedDays = intent.getBooleanArrayExtra(INTENT_ALARM_DAYS_ARRAY) ?: BooleanArray(7)

        binding.listview.adapter = adapter
        binding.listview.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.listview.setHasFixedSize(true)
    }

    override fun onBackPressed() {
        // Example: flags [true, false, true] become "true,false,true", with no comma after the
        // last entry.
        val daysArray = StringBuffer()
        for (i in selectedDays.indices) {
            daysArray.append(if (selectedDays[i]) "true" else "false")

            if (i < selectedDays.size - 1) {
                daysArray.append(",")
            }
        }

        // A missing or unknown caller saves nothing but still returns 304.
        if (previousActivity == ROLLBOOK) {
            AppPreferences.getInstance().putString("rollbookAlarmDay", daysArray.toString()).commit()
        } else if (previousActivity == REMINDER) {
            AppPreferences.getInstance().putString("reminderAlarmDay", daysArray.toString()).commit()
        }
        setResult(304)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        previousActivity = intent.getStringExtra(INTENT_FROM)
        if (previousActivity == ROLLBOOK) {

            // Rollbook keeps the default toolbar colours; reminder passes its own font and
            // background colours.
            updateUIToolbar(binding.toolbar, R.string.setting_day)
        } else if (previousActivity == REMINDER) {

            updateUIToolbar(binding.toolbar, R.string.setting_day, R.color.tool_bar_font_common, R.color.tool_bar_background2)
        }
        updateUIList()

        binding.lblDesc.visibility = View.GONE
    }

    private inner class DayAdapter : RecyclerView.Adapter<DayAdapter.DayViewHolder>() {

        private fun toggleDay(activity: DateSettingActivity, position: Int, adapter: DayAdapter, view: View) {
            // notifyItemChanged makes the adapter rebind only this row so its check mark and
            // colour follow the new flag.
            activity.selectedDays[position] = !activity.selectedDays[position]
            adapter.notifyItemChanged(position)
        }

        override fun onBindViewHolder(holder: DayViewHolder, i: Int) {
            // Uses the holder's current adapter position rather than the passed index, and skips
            // holders no longer bound to an item.
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }



            // The label array must have at least as many entries as selectedDays, since labels are
            // indexed by the same position.
            var daysToShow: Array<String> = arrayOf()
            if (previousActivity == ROLLBOOK) {
                daysToShow = resources.getStringArray(R.array.every_xday)
            } else if (previousActivity == REMINDER) {
                daysToShow = resources.getStringArray(R.array.every_xday_weekend)
            }

            holder.binding.lblMinOrDay.text = daysToShow[position]
            // The click listener captures the position at bind time; each rebind replaces it.
            holder.binding.layoutRoot.setOnClickListener { view -> toggleDay(this@DateSettingActivity, position, this, view) }

            // Holders are recycled, so the unselected look is reset first so a previous row's
            // highlight cannot remain.
            holder.binding.layoutRoot.setBackgroundColor(Color.WHITE)
            holder.binding.imgCheck.visibility = View.GONE
            holder.binding.lblMinOrDay.isSelected = false

            // Selected rows get the check mark, selected text state and highlight background.
            if (selectedDays[position]) {
                holder.binding.imgCheck.visibility = View.VISIBLE
                holder.binding.lblMinOrDay.isSelected = true
                holder.binding.layoutRoot.setBackgroundColor(-0x60607)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): DayViewHolder {
            val inflate = ItemMinOrDayBinding.inflate(layoutInflater)

            return DayViewHolder(inflate)
        }

        override fun getItemCount(): Int {
            return selectedDays.size
        }

        inner class DayViewHolder(val binding: ItemMinOrDayBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {

        const val INTENT_ALARM_DAYS_ARRAY = "alarmDays"
        const val INTENT_SETTING_DAYS = "settingDays"
        const val INTENT_FROM = "previousActivity"
        const val ROLLBOOK = "rollbook"
        const val REMINDER = "reminder"
    }
}
