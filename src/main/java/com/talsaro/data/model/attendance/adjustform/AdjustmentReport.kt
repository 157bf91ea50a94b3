/*
 * Records who reported an adjustment, the author's name and a created date, whose presence alone
 * marks the report as approved.
 */
package com.talsaro.data.model.attendance.adjustform

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass
import java.util.Date

data class AdjustmentReport(
    var reported_by: ReportedBy? = null,
    var created: Date? = null,
    @SerializedName("author_name")
    var authorName: String?
) : CommonClass() {

  fun isApproved() = created != null
}
