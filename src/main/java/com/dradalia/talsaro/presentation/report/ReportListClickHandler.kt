/*
 * Dispatches list-screen clicks to ReportListActivity: index 0 confirms the date bottom sheet, 1
 * handles the suggestion banner, and any other index opens the clicked report for reading with
 * false.
 */
package com.dradalia.talsaro.presentation.report

import android.view.View
import com.talsaro.data.model.report.ReportModel

// Runs one of several click actions of the activity, chosen by caseIndex.
class ReportListClickHandler(private val activity: ReportListActivity, private val caseIndex: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            
            0 -> activity.onClickDateBottomConfirm()
            
            1 -> {
                // A hidden banner ignores the click; a shown one logs an analytics event and then
                // forwards the click to the activity as if the write button were pressed.
                if (activity.showSuggestBanner) {
                    activity.reportGaEventCustom(
                        "banner",
                        "click",
                        "reportRecommend",
                        0
                    )
                    activity.onClick(activity.binding.fltWrite)
                }
            }
            
            2 -> {
                // The item comes from the view's tag; a missing tag passes null, while a tag of
                // another type throws ClassCastException.
                val item = view?.tag as ReportModel?
                activity.openReportRead(item, false)
            }
            
            else ->  {
                val item = view?.tag as ReportModel?
                activity.openReportRead(item, false)
            }
        }
    }
}
