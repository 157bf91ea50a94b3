package com.talsaro.data.model.community

import community.model.CommunityNoticeModel
import community.model.CommunityReportTypeModel
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Keys come from JsonKey field annotations rather than kotlinx serialization, and every property
 * may be null.
 */
data class CommunityGlobalModel(
    @field:JsonKey("board")
    var board: List<CommunityNoticeModel>?,
    @field:JsonKey("report_type")
    var reportType: List<CommunityReportTypeModel>?,
    @field:JsonKey("report_link")
    var reportLink: String?
)
