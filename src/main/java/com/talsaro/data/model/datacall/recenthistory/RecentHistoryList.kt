/*
 * Gson model for a list response: CommonListClassV2 plus a nullable results list of recent-call
 * records.
 */
package com.talsaro.data.model.datacall.recenthistory

import com.google.gson.annotations.Expose

import com.talsaro.data.model.common.CommonListClassV2

import java.util.ArrayList

class RecentHistoryList : CommonListClassV2() {
    @Expose
    var results: ArrayList<RecentHistory>? = null
}
