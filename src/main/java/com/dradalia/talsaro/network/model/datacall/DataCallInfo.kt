/*
 * Holds the sending device, the target user and device, a child id, and optional class and
 * emergency values, each mapped to a snake_case JSON key through Gson annotations.
 */
package com.dradalia.talsaro.network.model.datacall

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The classId and emergency values are nullable, so they may be absent.
 */
data class DataCallInfo(
    @SerializedName("from_device_id")
    @Expose
    var ownDeviceId: String,
    @SerializedName("to_user_id")
    @Expose
    var targetUserId: Long,
    @SerializedName("to_device_id")
    @Expose
    var targetDeviceId: String,
    @SerializedName("child_id")
    @Expose
    var childId: Long,
    @SerializedName("class_id")
    @Expose
    var classId: Long?,
    @SerializedName("emergency")
    @Expose
    var emergency: Boolean?
) {

}
