/*
 * Gson-mapped page of recent-history entries, adding a results list to CommonListClassV2's fields.
 */
package com.dradalia.talsaro.network.model.datacall.recenthistory

import com.google.gson.annotations.Expose
import com.dradalia.talsaro.network.model.common.CommonListClassV2
import java.util.ArrayList

class RecentHistoryList : CommonListClassV2() {
    @Expose var results: ArrayList<RecentHistory>? = null
}
