/*
 * Holds one page of call logs, a has_next flag and the token for the next page, all set by Gson
 * and read-only to Kotlin callers.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallLog
import com.sendbird.calls.internal.command.ApiResponse
import com.google.gson.annotations.SerializedName

internal class DirectCallLogListResponse : ApiResponse {
    /**
     * The JvmName makes the Java getter hasNext() rather than getHasNext().
     */
    @get:JvmName("hasNext")
    @SerializedName("has_next") var hasNext: Boolean = false
        private set
    @SerializedName("next") internal var nextToken: String? = null
        private set
    @SerializedName("calls") internal var callLogs: List<DirectCallLog>? = null
        private set
}
