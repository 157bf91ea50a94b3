/*
 * Works out the visibility and text of a medication report section from an optional report and the
 * viewer's role flags. With no report, rootVisible stays true and every other field keeps its
 * hidden or empty default.
 */
package com.dradalia.talsaro.presentation.medication

import com.talsaro.common.ext.ViewUtils.getString
import com.talsaro.data.model.medication.MedicationReport
import com.dradalia.talsaro.R
import kotlinx.coroutines.flow.MutableStateFlow
import util.DateHelper
import util.DateTimeHelper
import util.isNotNull

class MedicationReportState(
    report: MedicationReport?,
    isEditMode: Boolean,
    isEditable: Boolean,
    isParent: Boolean,
    isMine: Boolean,
    scheduledDate: String?,
    ) {
    val rootVisible = MutableStateFlow(true)
    /**
     * Editing is offered only for an existing report, and only when it is editable or when a
     * parent is in edit mode.
     */
    val reportModifyVisible = MutableStateFlow(report != null && (isEditable || (isParent && isEditMode)))
    val reportCommentVisible = MutableStateFlow(false)
    val reportComment = MutableStateFlow("")
    val modifiedDateVisible = MutableStateFlow(false)
    val modifiedDate = MutableStateFlow("")
    val reportConfirmDateAndName = MutableStateFlow("")

    init {
        if (report != null) {
            val comment = report.special_note ?: ""
            if (comment.isNotNull()) {
                reportCommentVisible.value = comment.isNotNull()
                reportComment.value = comment
            }

            // Using run lets the early returns skip only the modified-date step, so the confirm
            // line below is still filled.
            run {
                modifiedDateVisible.value = false

                val createdDate = report.created
                val modifiedAt = report.modified
                // A report that was never changed, or that lacks either timestamp, shows no
                // modified date.
                if (createdDate == null || modifiedAt == null || createdDate == modifiedAt) return@run
                modifiedDateVisible.value = !isMine
                if (modifiedDateVisible.value != true) {
                    modifiedDate.value = ""
                    return@run
                }
                modifiedDate.value = getString(R.string.injection_report_modified, DateHelper.format(report.modified, getString(R.string.date_short_yMd)))
            }

            // The confirm line takes its date from the passed scheduledDate, not from the report's
            // own timestamps.
            reportConfirmDateAndName.value = DateTimeHelper.convertFormat(scheduledDate, "yyyy-MM-dd", getString(R.string.date_short_yMd)) + " " + report.getAuthorRealName()
        }
    }
}
