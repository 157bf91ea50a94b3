/*
 * Gson-mapped payload with callee user, both device ids, child, timezone, app type and emergency;
 * each field is nullable but lacks a default, so all must be passed.
 */
package com.talsaro.data.model.datacall

import com.google.gson.annotations.SerializedName

data class CheckAvailableCall(
  @SerializedName("tz") var tz: String?,
  @SerializedName("app_type") var appType: Int?,
  @SerializedName("callee_user_id") var calleeUserId: Long?,
  @SerializedName("caller_device_id") var callerDeviceId: String?,
  @SerializedName("callee_device_id") var calleeDeviceId: String?,
  @SerializedName("child_id") var childId: Long?,
  @SerializedName("emergency") var emergency: String?
)
