/*
 * Lists one selectable row per flag in the activity's mSelectedPosition, labelled from a string
 * array that the activity's fromScreen picks; selected rows get a check icon and highlight.
 */
package com.dradalia.talsaro.rollbook.qr

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.R
import app.databinding.AttendanceTimeSettingBinding
import app.meal.ui2.ItemClickListener

class DateSettingAdapter(private val activity: DateSettingActivity) :
    RecyclerView.Adapter<DateSettingViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        i: Int
    ): DateSettingViewHolder {
        val binding = AttendanceTimeSettingBinding.inflate(activity.layoutInflater)

        return DateSettingViewHolder(this, binding)
    }

    override fun onBindViewHolder(
        holder: DateSettingViewHolder,
        i: Int
    ) {
        // Uses the holder's current position, not the passed index, and skips a holder that has
        // none.
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return

        var `fun`: Array<String> = arrayOf()
        // "rollbook" and "reminder" each pick their own label array, indexed like the selection
        // flags.
        if (activity.fromScreen == "rollbook") {
            `fun` = activity.resources.getStringArray(R.array.every_xday)
        } else if (activity.fromScreen == "reminder") {
            `fun` = activity.resources.getStringArray(R.array.every_xday_weekend)
        }
        holder.binding.lblMinOrDay.text = `fun`[position]
        holder.binding.layoutRoot.setOnClickListener(
            ItemClickListener(activity, position, this, 3)
        )

        // Reset to unselected first, since a recycled holder may still show an earlier row's
        // check.
        holder.binding.layoutRoot.setBackgroundColor(Color.WHITE)
        holder.binding.imgCheck.visibility = View.GONE
        holder.binding.lblMinOrDay.setSelected(false)

        if (activity.mSelectedPosition[position]) {
            holder.binding.imgCheck.visibility = View.VISIBLE
            holder.binding.lblMinOrDay.setSelected(true)
            holder.binding.layoutRoot.setBackgroundColor(-394759)
        }

    }

    override fun getItemCount(): Int {
        // One row per selection flag.
        return activity.mSelectedPosition.size
    }
}
