/*
 * Holds one report item's content text and its visibility, set once from the model, while the
 * other constructor values are only stored.
 */
package com.dradalia.talsaro.presentation.report

import com.talsaro.data.model.report.ReportModel
import kotlinx.coroutines.flow.MutableStateFlow
import util.StringHelper

class ReportItemState(
    val reportModel: ReportModel,
    val authorIsParent: Boolean,
    val isAttachedData: Boolean,
    val isSessionTeachersDay: Boolean,
    val stat: ReportStatList?
) {
    val content = MutableStateFlow("")
    val contentVisible = MutableStateFlow(false)

    init {
        content.value = reportModel.content ?: ""
        // A null content leaves the text empty and the visibility false.
        reportModel.content?.let {
            contentVisible.value = StringHelper.isNotNull(it)
        }
    }

}
