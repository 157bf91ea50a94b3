/*
 * Builds observable subject and content values for one ActivityReportModel when it is constructed.
 * It adds a placeholder subject and a visibility flag taken from the content.
 */
package com.dradalia.talsaro.presentation.education

import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.afterschool.ActivityReportModel
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.flow.MutableStateFlow
import util.StringHelper

class ActivityReportItemState(
    activitiesProgramItem: ActivityReportModel,
    val isAttachedData: Boolean,
) {
    val subject: MutableStateFlow<String?>
    val content: MutableStateFlow<String?>
    val contentVisible: MutableStateFlow<Boolean?> = MutableStateFlow(false)

    init {
        subject = MutableStateFlow(activitiesProgramItem.title)
        // When StringHelper.isNull rejects the title, the no_name string resource is shown
        // instead.
        if (StringHelper.isNull(subject.value)) {
            subject.value = ViewUtils.getString(StringResourceIds.no_name)
        }
        content = MutableStateFlow(activitiesProgramItem.content ?: "")
        // Overwrites the initial false, so content is visible only when its text passes
        // StringHelper.isNotNull.
        contentVisible.value = StringHelper.isNotNull(content.value)
    }
}
