/*
 * Binds HolidayRange items into RecyclerView rows through ListAdapter, which diffs each submitted
 * list on a background thread using HolidayRangeComparator. A row shows one date for a single-day
 * range, or the start and end joined by a tilde.
 */
package io.channel.plugin.android.view.bottomsheet.operation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordavel.channel.plugin.android.databinding.ChHolderItemHolidayBinding

internal class HolidayRangesAdapter : ListAdapter<HolidayRange, HolidayRangesAdapter.ViewHolder>(HolidayRangeComparator()) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToParent false, since RecyclerView attaches the holder's view
        // itself.
        return ViewHolder(
            ChHolderItemHolidayBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ViewHolder(private val binding: ChHolderItemHolidayBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(holidayRange: HolidayRange) {
            binding.chTextHoliday.text = if (holidayRange.hasSingleDate) {
                holidayRange.startDate
            } else {
                "${holidayRange.startDate} ~ ${holidayRange.endDate}"
            }
        }
    }

    /**
     * Both checks use data-class equality over the start and end strings. So a range whose end
     * changes counts as one item removed and another inserted, not as an in-place update.
     */
    class HolidayRangeComparator : DiffUtil.ItemCallback<HolidayRange>() {
        override fun areItemsTheSame(oldItem: HolidayRange, newItem: HolidayRange): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: HolidayRange, newItem: HolidayRange): Boolean {
            return oldItem == newItem
        }
    }
}
