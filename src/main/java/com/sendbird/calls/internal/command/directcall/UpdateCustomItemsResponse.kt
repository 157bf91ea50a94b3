package com.sendbird.calls.internal.command.directcall

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.internal.command.ApiResponse

/**
 * Reply to an update of custom items: all items after the update and the keys it changed.
 */
internal class UpdateCustomItemsResponse : ApiResponse {
    @SerializedName("affected_at")
    internal var affectedAt: Long = 0
        private set
    @SerializedName("updated")
    private var updatedKeys: List<String>? = null
    @SerializedName("custom_items")
    private var customItems: Map<String, String>? = null

    fun getCustomItems(): Map<String, String> = customItems ?: emptyMap()

    fun getUpdatedKeys(): List<String> = updatedKeys ?: emptyList()
}
