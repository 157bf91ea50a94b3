/*
 * Lists five minute choices as selectable rows and tracks one selected position. setSelectItem
 * picks the starting row. Row clicks go through ConfigurableClickListener, which sets
 * selectedPosition and refreshes. getSelectedItem turns the position back into minutes.
 */
package com.dradalia.talsaro.rollbook.qr

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AttendanceTimeSettingBinding
import com.dradalia.talsaro.StringResourceIds

class RollbookTimeSettingAdapter(private val activity: RollbookTimeSettingActivity) :
    RecyclerView.Adapter<RollbookItemViewHolder2>() {

    private val minuteOptions = arrayOf(1, 5, 10, 15, 30)
    private val defaultMinute = 15
    var selectedPosition = 0

    override fun getItemCount(): Int {
        return minuteOptions.size
    }

    fun getSelectedItem(): Int {
        // Out-of-range positions, such as -1, yield 15 instead of an index error.
        return if (selectedPosition >= 0 && selectedPosition < itemCount) {
            minuteOptions[selectedPosition]
        } else defaultMinute
    }

    fun setSelectItem(initial: Int?, defaultValue: Int) {
        // Example: an initial 20 is not an option, so indexOf gives -1 and the default is tried; a
        // default of 10 selects index 2. If the default is also missing, the position stays -1, no
        // row is checked and getSelectedItem returns 15.
        selectedPosition = if (initial != null) minuteOptions.indexOf(initial) else -1
        if (selectedPosition == -1) {
            selectedPosition = minuteOptions.indexOf(defaultValue)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RollbookItemViewHolder2 {
        val binding = AttendanceTimeSettingBinding.inflate(activity.layoutInflater, parent, false)
        return RollbookItemViewHolder2(this, binding)
    }

    override fun onBindViewHolder(holder: RollbookItemViewHolder2, position: Int) {
        // Uses the holder's adapter position rather than the position argument, and skips any
        // holder beyond the five options.
        if (holder.bindingAdapterPosition >= itemCount) return
        val minute = minuteOptions[holder.bindingAdapterPosition]
        holder.binding.lblMinOrDay.text = activity.getString(StringResourceIds.n_minute, minute)
        holder.binding.layoutRoot.setOnClickListener(
            ConfigurableClickListener(ConfigurableClickListener.TYPE_SELECT_TIME, this, holder)
        )
        // Rows are recycled, so the plain look is restored first; only the selected row then gets
        // the check, the selected text state and the highlight.
        holder.binding.layoutRoot.setBackgroundColor(Color.WHITE)
        holder.binding.imgCheck.visibility = View.GONE
        holder.binding.lblMinOrDay.isSelected = false

        if (selectedPosition == holder.bindingAdapterPosition) {
            holder.binding.imgCheck.visibility = View.VISIBLE
            holder.binding.lblMinOrDay.isSelected = true
            holder.binding.layoutRoot.setBackgroundColor(-0x60607)
        }
    }
}
