package com.talsaro.data.model.community

import community.model.CommunityNoticeModel
import community.model.CommunityReportTypeModel
import com.google.gson.annotations.SerializedName

/**
 * Keys come from SerializedName field annotations rather than kotlinx serialization, and every property
 * may be null.
 */
data class CommunityGlobalModel(
    @field:SerializedName("board")
    var board: List<CommunityNoticeModel>?,
    @field:SerializedName("report_type")
    var reportType: List<CommunityReportTypeModel>?,
    @field:SerializedName("report_link")
    var reportLink: String?
)
