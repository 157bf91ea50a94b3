/*
 * Captures call-level context at construction time: device time, transport info from the stats
 * map, network operator and Wi-Fi level read from the Context, and the call's identity fields.
 * toJson serializes all of it, with the total report count and measure interval nested under
 * "metadata".
 */
package com.sendbird.calls.internal.model

import android.content.Context

import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.util.addIfNotNull
import com.sendbird.calls.internal.util.addNullable
import com.google.gson.JsonObject

import org.webrtc.RTCStats

internal class CommonStat(
    context: Context,
    stats: Map<String, RTCStats>,
    val callId: String?,
    val isVideoCall: Boolean?,
    val callerId: String?,
    val calleeId: String?,
    val role: DirectCallUserRole?,
    totalStatsCounter: Int,
    val statsInterval: Int,
) {
    /**
     * Set once when the object is built, so it marks when the report was processed.
     */
    val deviceTimestamp = System.currentTimeMillis()

    // Transport info
    val transportInfo: TransportInfo? = getTransportInfo(stats)
    /**
     * Falls back to an empty string when the stats carry no transport info.
     */
    val networkType = transportInfo?.networkType ?: ""
    val networkOperatorName: String? = getNetworkOperator(context)
    val wifiSignalLevel: Int = getWifiLevel(context)

    /**
     * A getter, so the application id is read on each access rather than captured at construction
     * like the other fields.
     */
    val appId get() = SendBirdCall.applicationId
    val statsCounter = totalStatsCounter

    /**
     * The addNullable and addIfNotNull helpers come from the internal util package.
     */
    internal fun toJson(): JsonObject = JsonObject().apply {
        addNullable("device_timestamp", deviceTimestamp)
        addNullable("transport_info", transportInfo?.toJson())
        addNullable("network_type", networkType)
        addNullable("app_id", appId)
        addNullable("call_id", callId)
        addNullable("role", role?.toString())
        addNullable("is_video_call", isVideoCall)
        addNullable("caller_id", callerId)
        addNullable("callee_id", calleeId)
        addNullable("network_operator_name", networkOperatorName)
        addNullable("wifi_signal_level", wifiSignalLevel)
        val metadataObj = JsonObject().apply {
            addNullable("measure_counter", statsCounter)
            addNullable("measure_interval", statsInterval)
        }
        addIfNotNull("metadata", metadataObj)
    }
}
