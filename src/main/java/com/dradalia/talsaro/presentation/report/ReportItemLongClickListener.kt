/*
 * Opens the long-pressed report in the report reader, taking it from the row's tag; a row with no
 * tag is not handled.
 */
package com.dradalia.talsaro.presentation.report

import android.view.View
import com.talsaro.data.model.report.ReportModel

class ReportItemLongClickListener(private val reportListActivity: ReportListActivity) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val model = v.tag?.let { it as ReportModel }

        // Returning false leaves the long press unconsumed.
        return if (null == model) {
            false
        } else {
            reportListActivity.openReportRead(model, true)
            true
        }
    }
}
