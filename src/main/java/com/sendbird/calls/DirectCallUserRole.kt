package com.sendbird.calls

import com.google.gson.annotations.SerializedName

/**
 * A user's part in a direct call.
 */
enum class DirectCallUserRole {
    @SerializedName("dc_caller")
    CALLER,

    @SerializedName("dc_callee")
    CALLEE
}
