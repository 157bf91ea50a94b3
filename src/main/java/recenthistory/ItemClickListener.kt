package recenthistory

import com.talsaro.data.model.datacall.recenthistory.RecentHistory

/**
 * Told when a row of the recent call history is clicked, with the row's adapter position and item.
 */
interface ItemClickListener {
    fun onClick(position: Int, item: RecentHistory)
}
