/*
 * Gson model: affectedAt stays 0 and customItems stays null when the payload omits them.
 */
package com.sendbird.calls.internal.model

import com.google.gson.annotations.SerializedName

internal class CustomItemSnapshot {
    @SerializedName(value = "affected_at")
    var affectedAt: Long = 0
        private set

    @SerializedName(value = "custom_items")
    var customItems: Map<String, String>? = null
        private set
}
