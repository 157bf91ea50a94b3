/*
 * List row model that pairs a view type from the view model with an optional payload, and whose
 * toString prints the label CallListTeacherItem.
 */
package com.dradalia.talsaro.datacall.recenthistory

data class CallListItem(val viewType:RecentHistoryViewModel.CallListTeacherItem.ViewType,val data:Any? = null) {
    override fun toString(): String {
        return "CallListTeacherItem(viewType=$viewType, data=$data)"
    }
}
