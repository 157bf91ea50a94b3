/*
 * Gson-mapped popup ad that adds an end-time availability check, a video completeness check and
 * flags read from the inherited displayType.
 */
package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName
import util.DateHelper
import java.util.Date

class PopupModel: BaseAdModel() {
    @SerializedName("creative")
    var creative: CreativePopup? = null

    @SerializedName("end_time")
    var endTime: Date? = null

    val isAvailable: Boolean
        get() {
            val endTime = endTime
            return if (endTime != null) {
                // Adds 24 hours, then drops the time of day through a format-and-parse round trip,
                // so an end at 15:00 stays available until the next midnight; with no end time the
                // popup is always available.
                val date = Date(endTime.time + 1000 * 60 * 60 * 24)
                DateHelper.parse(DateHelper.format(date, "yyyy-MM-dd"), "yyyy-MM-dd")!!
                    .let { Date().before(it) }
            } else {
                true
            }
        }

    fun validateVideo(): Boolean {
        val video = creative?.video
        // A missing video file fails this check, because Video reports its absent fields as empty
        // or zero.
        return video!=null && video.sha1.isNotEmpty() && video.fileSize>0 && video.duration>0 &&
                video.width>0 && video.height>0
    }

    fun getVideoThumbnail(): String {
        return creative?.video?.thumbnail ?: ""
    }

    val isImage: Boolean
        get() = "image" == displayType || isImageOnly

    val isImageOnly: Boolean
        get() = "image_only" == displayType

    val isTextOnly: Boolean
        get() = "text_only" == displayType

    val isVideo: Boolean
        get() = "video" == displayType
}
