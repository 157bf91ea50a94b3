/*
 * Gson maps the id and notice_link keys onto these mutable fields.
 */
package community.model

import com.google.gson.annotations.SerializedName

data class CommunityNoticeModel(
    @SerializedName("id")
    var id: Long,

    @SerializedName("notice_link")
    var noticeLink: String,
)
