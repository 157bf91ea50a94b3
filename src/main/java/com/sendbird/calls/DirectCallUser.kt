package com.sendbird.calls

import com.google.gson.annotations.SerializedName

/**
 * A user of a direct call, with the part they take in it.
 */
class DirectCallUser internal constructor(
    userId: String,
    nickname: String?,
    profileUrl: String?,
    metaData: Map<String, String>?,
    isActive: Boolean,
    @SerializedName("role")
    val role: DirectCallUserRole?
) : User(userId, nickname, profileUrl, metaData, isActive)
