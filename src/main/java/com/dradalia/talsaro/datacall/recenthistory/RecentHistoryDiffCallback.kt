/*
 * Tells the differ whether two recent-history items are the same entry and whether their content
 * changed, so recent rows are matched by data id.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel.RecentHistoryItem.ViewType
import com.dradalia.talsaro.widget.recyclerview.DiffCallback
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel.RecentHistoryItem

class RecentHistoryDiffCallback : DiffCallback<RecentHistoryItem> {
    override fun OnContentsTheSame(oldItem: RecentHistoryItem, newItem: RecentHistoryItem): Boolean {
        // A pair of recent rows compares only data and ignores other item fields; any other pair
        // uses full equality.
        if (oldItem.viewType == ViewType.TYPE_RECENT && newItem.viewType == ViewType.TYPE_RECENT) {
            return with(oldItem) { data == newItem.data }
        }

        return oldItem == newItem
    }

    override fun OnItemsTheSame(oldItem: RecentHistoryItem, newItem: RecentHistoryItem): Boolean {
        return when (oldItem.viewType) {
            // Two recent rows with null data count as the same item, since null equals null.
            ViewType.TYPE_RECENT -> oldItem.data?.id == newItem.data?.id
            // An old header matches any new item, whatever its view type.
            ViewType.TYPE_HEADER -> true
            else -> oldItem.viewType == newItem.viewType
        }
    }
}
