/*
 * Takes the children picked in a popup, replaces the report-writing screen's enrollment ids with
 * them, and refreshes that screen; cancelling changes nothing.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.presentation.popup.ListCompletionCallback

class ChildSelectionListener(private val reportWriteActivity: ReportWriteActivity) : ListCompletionCallback {
    override fun onCompleted(childList: ArrayList<Long>) {
        reportWriteActivity.enrollment_ids.clear()
        reportWriteActivity.enrollment_ids.addAll(childList)
        reportWriteActivity.updateUIBaby()
    }

    override fun onCancelled(cancelled: Boolean) {

    }
}
