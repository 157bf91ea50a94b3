/*
 * Builds the POST that uploads collected debug log entries as JSON, tagged with a fixed format
 * version and a flag that marks whether these are overflow logs.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.util.LogCollector
import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class UploadLogsRequest(
    private val logs: List<LogCollector.Log>,
    private val isOverflowLogs: Boolean,
) : ApiRequest, Respondable<UploadLogsResponse> {

    private val version = 1

    override val url: String = "/v1/sdk/debug_logs"
    override val method: ApiRequest.HttpRequestMethod
        get() = ApiRequest.HttpRequestMethod.POST
    override val payload: String
        get() = CommandFactory.gson.toJson(JsonObject().apply {
            addProperty("version", version)
            addProperty("is_overflow_logs", isOverflowLogs)
            // An empty list leaves the logs key out entirely rather than sending an empty array;
            // with three entries, the array holds three objects in list order.
            if (logs.isNotEmpty()) {
                add("logs", JsonArray().apply {
                    logs.forEach { log ->
                        add(JsonObject().apply {
                            addProperty("log_dt", log.timestamp)
                            // The level is sent as its toString text.
                            addProperty("log_level", log.logLevel.toString())
                            addProperty("log_message", log.message)
                        })
                    }
                })
            }
        })
    override val isSessionTokenRequired: Boolean
        get() = true

    override val responseClass = UploadLogsResponse::class.java
}
