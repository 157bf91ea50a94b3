/*
 * Carries a write id with an activity and a report item, either of which may be null.
 */
package com.dradalia.talsaro.presentation.education

import com.talsaro.data.model.afterschool.ActivityModel
import com.talsaro.data.model.afterschool.ActivityReportModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class ModifyContent(
    val wrId: Long,
    val activityModel: ActivityModel?,
    val programItem: ActivityReportModel?,
) : StableConstants()
