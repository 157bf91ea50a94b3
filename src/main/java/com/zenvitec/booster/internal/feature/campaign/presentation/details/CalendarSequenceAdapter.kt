/*
 * A RecyclerView ListAdapter that shows a list of Calendar items, each one as a full-width
 * CalendarView. The two colors given at construction are passed to every calendar during bind.
 * Updates go through submitList, and DiffUtil compares items only by equality.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar

internal class CalendarSequenceAdapter(
    val primaryColor: Int,
    val secondPrimaryColor: Int
): ListAdapter<Calendar, CalendarSequenceAdapter.CalendarSequenceViewHolder>(CalendarSequenceItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarSequenceViewHolder {
        val calendarView = CalendarView(parent.context)
        calendarView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return CalendarSequenceViewHolder(calendarView)
    }

    override fun onBindViewHolder(holder: CalendarSequenceViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * This holder is an inner class so it can read the adapter's two colors. Each bind re-renders
     * the whole calendar.
     */
    inner class CalendarSequenceViewHolder(
        val calendarView: CalendarView
    ) : RecyclerView.ViewHolder(calendarView) {
        fun bind(item: Calendar) {
            calendarView.renderView(item, primaryColor, secondPrimaryColor)
        }
    }

    class CalendarSequenceItemDiffCallback : DiffUtil.ItemCallback<Calendar>() {
        /**
         * Identity is full equality, so a Calendar whose fields change counts as a different item:
         * it is removed and a new one inserted, not updated in place.
         */
        override fun areItemsTheSame(oldItem: Calendar, newItem: Calendar): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Calendar, newItem: Calendar): Boolean {
            return oldItem == newItem
        }
    }
}
