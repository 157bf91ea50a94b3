/*
 * Maps a JSON object with Gson, pairing instructor and activity ids with center details, approval
 * state and an image; every field is mutable.
 */
package com.talsaro.data.model.contracts

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo

data class ContractModel(
  @SerializedName("instructor") var instructor: Long? = null,
  @SerializedName("activity") var activity: Long = -1,
  @SerializedName("invitation_token") var invitationToken: String? = null,
  @SerializedName("id") var id: Long? = null,
  @SerializedName("center_id") var centerId: Long? = null,
  @SerializedName("center_name") var centerName: String? = null,
  @SerializedName("activity_name") var activityName: String? = null,
  @SerializedName("is_approved") var isApproved: Boolean? = null,
  @SerializedName("activity_image") var activityImage: ImageInfo? = null
) : CommonClass() {

  /**
   * Resets instructor, activityName and isApproved to null and id to -1, not null, while activity,
   * the invitation token and the center fields are kept.
   */
  fun requestInit() {
    instructor = null
    id = -1
    activityName = null
    isApproved = null
  }
}
