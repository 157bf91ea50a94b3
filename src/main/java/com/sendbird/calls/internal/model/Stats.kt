/*
 * Helpers that read a WebRTC stats report keyed by stats id: they pull codec names, single or
 * repeated members filtered by stats type and kind, and the local ICE candidate behind each
 * transport's selected pair. Member lookups print and swallow exceptions and return null. Other
 * helpers compute a call-quality score from jitter, latency and loss, and read the carrier name
 * and Wi-Fi level from Android system services.
 */
package com.sendbird.calls.internal.model

import android.content.Context
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import org.webrtc.RTCStats

/**
 * Returns the first codec mimeType that contains "video" or "audio", as chosen by checkForVideo,
 * or null when none does; a mimeType that is missing or not a String never matches.
 */
internal fun Map<String, RTCStats>.getCodec(checkForVideo: Boolean): String? {
    return values
        .filter { it.type == RTC_STATS_TYPE_CODEC }
        .map { it.members["mimeType"] as? String }
        .firstOrNull { codec ->
            if (codec?.contains(if (checkForVideo) "video" else "audio") == true) {
                return@firstOrNull true
            }
            return@firstOrNull false
        }
}

/**
 * Reads only the first entry whose type matches and, when kind is non-null, whose "kind" member
 * equals it, even if several entries qualify.
 */
internal inline fun <reified T> Map<String, RTCStats>.getMember(
    type: String,
    memberId: String,
    kind: String? = null
): T? {
    return try {
        val members = values
            .firstOrNull { item -> item.type == type && (if (kind == null) true else item.members["kind"] == kind) }
            ?.members

        // Because T is reified, a member of another type throws ClassCastException here, which the
        // catch turns into null.
        members?.get(memberId) as T?
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Gathers the member from every matching entry, dropping entries that lack it or hold another
 * type, so the list may be empty but is not null in practice.
 */
private inline fun <reified T> getMembers(
    map: Map<String, RTCStats>,
    type: String,
    memberId: String,
    kind: String? = null
): List<T>? {
    return try {
        map.values
            .filter { item -> item.type == type && (if (kind == null) true else item.members["kind"] == kind) }
            .mapNotNull { it.members[memberId] as? T }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Example: jitter 10, latency 50, loss 0 gives 20+50+10=80, so the delay term is 2.0, R is 91.2
 * and the score is about 3.19+0.18+1 ≈ 4.37.
 */
internal fun getMos(jitter: Int, latency: Int, packetsLostRate: Double): Double {
    // Invalid input returns 0.0, which is below the 1.0 floor of the scored range.
    if (jitter < 0 || latency < 0 || packetsLostRate.isNaN()) {
        return 0.0
    }

    val latencyPlusJitter = jitter * 2 + latency + 10.0
    var latencyEquivalent: Double
    // Both branches give 4.0 at 160, so the delay penalty is continuous but rises four times
    // faster above it.
    latencyEquivalent = if (latencyPlusJitter < 160) {
        latencyPlusJitter / 40.0
    } else {
        (latencyPlusJitter - 120) / 10.0
    }

    val rFactor = 93.2 - latencyEquivalent - (packetsLostRate * 2.5)

    // Clamps the score to 1.0 when R is negative and to 4.5 when R is 100 or more.
    return when {
        rFactor < 0 -> 1.0
        rFactor >= 100 -> 4.5
        else -> 1 + (0.035) * rFactor + (.000007) * rFactor * (rFactor - 60) * (100 - rFactor)
    }
}

/**
 * Yields an empty string when the telephony service or the operator name is unavailable.
 */
internal fun getNetworkOperator(context: Context): String {
    return (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
        ?.networkOperatorName
        .orEmpty()
}

@Suppress("SpellCheckingInspection")
private fun getTimestamp(map: Map<String, RTCStats>): Double {
    val keyStartsWith = "RTCRemoteInbound"
    val key = map.keys.find { it.startsWith(keyStartsWith) } ?: return 0.0
    return map[key]?.timestampUs ?: 0.0
}

@Suppress("SpellCheckingInspection")
internal fun getTransportInfo(map: Map<String, RTCStats>): TransportInfo? {
    return getMembers<String>(
        map = map,
        type = RTC_STATS_TYPE_TRANSPORT,
        memberId = "selectedCandidatePairId"
    )?.mapNotNull { candidatePairId ->
        val candidatePair = map[candidatePairId] ?: return@mapNotNull null
        val localCandidate = (candidatePair.members["localCandidateId"] as? String)
            ?.let { map[it] } ?: return@mapNotNull null
        TransportInfo(
            networkType = localCandidate.members["networkType"] as? String,
            ip = localCandidate.members["ip"] as? String,
            port = localCandidate.members["port"] as? Int,
            protocol = localCandidate.members["protocol"] as? String,
            relayProtocol = localCandidate.members["relayProtocol"] as? String,
            candidateType = localCandidate.members["candidateType"] as? String
        )
    }?.firstOrNull()
}

/**
 * calculateSignalLevel with 5 levels maps the current RSSI to a value from 0 to 4.
 */
internal fun getWifiLevel(context: Context): Int {
    return WifiManager.calculateSignalLevel(
        (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo.rssi,
        5
    )
}

@Suppress("SpellCheckingInspection")
private const val RTC_STATS_TYPE_CANDIDATE_PAIR = "candidate-pair"

/**
 * Compared against RTCStats.type to select entries.
 */
private const val RTC_STATS_TYPE_CODEC = "codec"

@Suppress("SpellCheckingInspection")
private const val RTC_STATS_TYPE_INBOUND_RTP = "inbound-rtp"

@Suppress("SpellCheckingInspection")
private const val RTC_STATS_TYPE_MEDIA_SOURCE = "media-source"

@Suppress("SpellCheckingInspection")
private const val RTC_STATS_TYPE_OUTBOUND_RTP = "outbound-rtp"

@Suppress("SpellCheckingInspection")
private const val RTC_STATS_TYPE_REMOTE_INBOUND_RTP = "remote-inbound-rtp"

@Suppress("SpellCheckingInspection")
private const val RTC_STATS_TYPE_TRANSPORT = "transport"
