/*
 * Binds OperationTime items into RecyclerView rows through ListAdapter, setting the day-of-week
 * label and the time range text on each inflated item. Diffing uses one stateless comparator
 * object. Both of its checks compare whole values, so any text change shows up as the old row
 * removed and a new one inserted.
 */
package io.channel.plugin.android.view.bottomsheet.operation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordavel.channel.plugin.android.databinding.ChHolderItemOperationTimeBinding

internal class OperationTimesAdapter : ListAdapter<OperationTime, OperationTimesAdapter.ViewHolder>(OperationTimeComparator) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ChHolderItemOperationTimeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ViewHolder(private val binding: ChHolderItemOperationTimeBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Rows are recycled, so both text fields are overwritten on every bind.
         */
        fun bind(operationTime: OperationTime) {
            binding.chTextDayOfWeeks.text = operationTime.dayOfWeeks
            binding.chTextTimeRange.text = operationTime.timeRange
        }
    }

    /**
     * A single object is enough because the callback keeps no state.
     */
    private object OperationTimeComparator : DiffUtil.ItemCallback<OperationTime>() {
        override fun areItemsTheSame(oldItem: OperationTime, newItem: OperationTime): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: OperationTime, newItem: OperationTime): Boolean {
            return oldItem == newItem
        }
    }
}
