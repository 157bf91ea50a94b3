/*
 * Shows a fixed-length list of selectable day rows for DateSettingFragment. The fragment's
 * mSelectedPosition array sets the row count and which rows appear checked. Each row's click goes
 * to an ItemClickListener that receives the fragment, the row position and this adapter.
 */
package com.dradalia.talsaro.presentation.widget

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.ArrayResourceIds
import com.dradalia.talsaro.presentation.miscsub.MiscSubActivity
import app.databinding.AttendanceTimeSettingBinding
import app.meal.ui2.ItemClickListener

class DaySelectAdapter(private val fragment: DateSettingFragment) :
    RecyclerView.Adapter<DaySelectViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DaySelectViewHolder {
        val binding = AttendanceTimeSettingBinding.inflate(fragment.layoutInflater)
        return DaySelectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DaySelectViewHolder, position: Int) {
        // A holder no longer bound to a position reports NO_POSITION; binding stops there.
        val adapterPosition = holder.adapterPosition
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return
        }
        // Labels are loaded only when the host activity is a MiscSubActivity, and the label array
        // is indexed with the same positions as mSelectedPosition.
        var items: Array<String> = emptyArray<String>()
        if (fragment.requireActivity() is MiscSubActivity) {
            items = fragment.resources.getStringArray(ArrayResourceIds.every_xday_weekend)
        }
        holder.binding.lblMinOrDay.text = items[adapterPosition]
        holder.binding.layoutRoot.setOnClickListener(
            ItemClickListener(
                fragment,
                adapterPosition,
                this,
                2
            )
        )
        // Rows are reset to the unchecked look on every bind, so a recycled holder keeps no check
        // mark or background from another row.
        holder.binding.layoutRoot.setBackgroundColor(Color.WHITE)
        holder.binding.imgCheck.visibility = View.GONE
        holder.binding.lblMinOrDay.isSelected = false
        // A selected row shows the check image, marks the label as selected and gets a fixed
        // non-white background.
        if (fragment.mSelectedPosition[adapterPosition]) {
            holder.binding.imgCheck.visibility = View.VISIBLE
            holder.binding.lblMinOrDay.isSelected = true
            holder.binding.layoutRoot.setBackgroundColor(-0x60607)
        }
    }

    override fun getItemCount(): Int {
        // The count follows the selection array, not the label array.
        return fragment.mSelectedPosition.size
    }
}
