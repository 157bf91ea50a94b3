/*
 * Holds the parsed reply to a custom-item deletion: a timestamp, the deleted keys and a map of
 * custom items. Gson sets the fields, while Kotlin callers can only read them.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.ApiResponse
import com.google.gson.annotations.SerializedName

internal class DeleteCustomItemsResponse: ApiResponse {
    @SerializedName("affected_at") internal var affectedAt: Long = 0
        private set
    @SerializedName("deleted") internal var deletedKeys: List<String>? = null
        private set
    @SerializedName("custom_items") internal var customItems: Map<String, String>? = null
        private set
}
