/*
 * Renders the point redemption history rows for the fragment's list. DiffUtil matches rows by
 * their history id and rebinds them when the whole item state differs. Each row shows title,
 * description, a month.day date taken in UTC, the point amount and the unit. The amount and unit
 * are tinted with the primary colour of brandColorTheme, which the fragment sets after each
 * submitted list.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstItemPointRedemptionHistoryBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

internal class PointRedemptionHistoryListAdapter
    : ListAdapter<PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState, PointRedemptionHistoryListAdapter.PointRedemptionHistoryViewHolder>(
    diffUtil
) {

    // Starts as the default config theme until the fragment assigns one.
    var brandColorTheme: BrandColorTheme = BuzzBoosterConfig.default.brandColorTheme

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointRedemptionHistoryViewHolder {
        val binding = BstItemPointRedemptionHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PointRedemptionHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PointRedemptionHistoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // Inner, so bind can read the adapter's current brandColorTheme.
    internal inner class PointRedemptionHistoryViewHolder constructor(
        val binding: BstItemPointRedemptionHistoryBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(viewState: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState) {
            binding.titleTextView.text = viewState.pointRedemptionHistory.title
            binding.descriptionTextView.text = viewState.pointRedemptionHistory.description
            binding.dateTextView.text = getDate(viewState.pointRedemptionHistory.date)
            // Plain toString, with no digit grouping.
            binding.pointAmountTextView.text = viewState.pointRedemptionHistory.pointAmount.toString()
            binding.pointUnitTextView.text = viewState.pointUnit

            val primaryColor = brandColorTheme.getPrimaryColor(binding.root.context)
            binding.pointAmountTextView.setTextColor(primaryColor)
            binding.pointUnitTextView.setTextColor(primaryColor)
        }

        /**
         * Month is zero-based, so a UTC date of March 5 gives MONTH 2, plus 1, which yields "3.5";
         * there is no zero padding and no year.
         */
        private fun getDate(date: Date): String {
            val calendar: Calendar = Calendar.getInstance()
            // Using UTC keeps the shown day independent of the device time zone.
            calendar.timeZone = TimeZone.getTimeZone("UTC")
            calendar.time = date
            return (calendar.get(Calendar.MONTH)+1).toString() + "." + calendar.get(Calendar.DAY_OF_MONTH)
        }
    }

    companion object {
        private val diffUtil =
            object : DiffUtil.ItemCallback<PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState>() {
                // The same id means the same row, so DiffUtil treats changed data as an update in
                // place.
                override fun areItemsTheSame(
                    oldItem: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState,
                    newItem: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState
                ): Boolean = oldItem.pointRedemptionHistory.id == newItem.pointRedemptionHistory.id

                // Uses the item state's equals to decide whether the row needs binding again.
                override fun areContentsTheSame(
                    oldItem: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState,
                    newItem: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState
                ): Boolean = oldItem == newItem
            }

    }
}
