/*
 * Gson fills each field from the JSON keys id, reason and is_critical to describe one report
 * reason.
 */
package community.model

import com.google.gson.annotations.SerializedName

data class CommunityReportTypeModel(
    @SerializedName("id")
    var id : Long,

    @SerializedName("reason")
    var reason : String,

    @SerializedName("is_critical")
    var isCritical : Boolean,
)
