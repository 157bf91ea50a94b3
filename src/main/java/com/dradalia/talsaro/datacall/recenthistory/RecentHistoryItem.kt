package com.dradalia.talsaro.datacall.recenthistory

import com.talsaro.data.model.datacall.recenthistory.RecentHistory
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel.RecentHistoryItem.ViewType

/**
 * One list row; data is only read for TYPE_RECENT rows, and header rows leave it null.
 */
data class RecentHistoryItem(val viewType: ViewType, var data: RecentHistory? = null)
