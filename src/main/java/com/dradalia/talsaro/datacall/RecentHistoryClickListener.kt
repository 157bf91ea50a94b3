/*
 * Sends each recent-history item click through the fragment's runIfApproved to openRecentHistory.
 */
package com.dradalia.talsaro.datacall

import com.talsaro.data.model.datacall.recenthistory.RecentHistory
import recenthistory.ItemClickListener

class RecentHistoryClickListener(
  private val fragment: MainDataCallFragment,
) : ItemClickListener {
  /**
   * Position and item are ignored, and only the bound method reference is passed on.
   */
  override fun onClick(position: Int, item: RecentHistory) {
    fragment.runIfApproved(fragment::openRecentHistory)
  }
}
