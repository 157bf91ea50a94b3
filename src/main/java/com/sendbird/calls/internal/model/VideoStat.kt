/*
 * Builds one snapshot of video call statistics from a map of WebRTC RTCStats reports, and folds
 * several snapshots into one. The constructor reads each figure from outbound-rtp, inbound-rtp,
 * remote-inbound-rtp, media-source and candidate-pair reports. For cumulative counters it keeps
 * the running total and, using the previous snapshot, the change since then. Each per-interval or
 * instantaneous value has a paired count of 1 or 0 that records whether it was present, so that
 * merge and append can combine snapshots as count-weighted means, while totals are combined by
 * maximum (merge) or sum (append). toJson writes every non-null field, plus three derived values,
 * under snake_case keys.
 */
package com.sendbird.calls.internal.model

import com.sendbird.calls.internal.util.addIfNotNull
import com.sendbird.calls.internal.util.safeDivide
import com.sendbird.calls.internal.util.safeMax
import com.sendbird.calls.internal.util.safeMinus
import com.sendbird.calls.internal.util.safePlus
import com.sendbird.calls.internal.util.safeTimes
import com.sendbird.calls.internal.util.toJsonObject
import com.google.gson.JsonObject
import java.math.BigInteger
import org.webrtc.RTCStats

/**
 * Each instance starts as one snapshot. Every property is set from stats while the object is
 * built, in declaration order, so a property may only read properties declared above it.
 * previousVideoStat is the snapshot taken before this one. It supplies the totals that the
 * per-interval deltas subtract, and it is kept so packetsLostRate can subtract again later.
 */
internal class VideoStat(
    stats: Map<String, RTCStats>,
    private val previousVideoStat: VideoStat?
) {
    // codec
    var codec: String? = stats.getCodec(checkForVideo = true)

    // outbound rtp
    var totalPacketsSent: BigInteger? = stats.getMember<BigInteger?>("outbound-rtp", "packetsSent", "video")
    /**
     * Interval delta: this report's running total minus the previous snapshot's total, for example
     * 1200 now and 1000 before gives 200. The ?. means the subtraction runs only when this
     * snapshot has a total, so a missing report leaves the delta null. Every total/delta pair
     * below follows this pattern.
     */
    var packetsSent: BigInteger? = totalPacketsSent?.safeMinus(previousVideoStat?.totalPacketsSent)
    /**
     * Weight for averaging: 1 when this snapshot has a delta, else 0. update() uses it to weight
     * packetsSent and then adds the other snapshot's count, so after three snapshots that each had
     * a value it reaches 3. Every xCount field in the class follows this rule.
     */
    var packetsSentCount: Int = if (packetsSent != null) 1 else 0
    var totalBytesSent: BigInteger? = stats.getMember<BigInteger?>("outbound-rtp", "bytesSent", "video")
    var bytesSent: BigInteger? = totalBytesSent?.safeMinus(previousVideoStat?.totalBytesSent)
    var bytesSentCount: Int = if (bytesSent != null) 1 else 0
    var totalRetransmittedPacketsSent: BigInteger? = stats.getMember<BigInteger?>("outbound-rtp", "retransmittedPacketsSent", "video")
    var retransmittedPacketsSent: BigInteger? = totalRetransmittedPacketsSent?.safeMinus(previousVideoStat?.totalRetransmittedPacketsSent)
    var retransmittedPacketsSentCount: Int = if (retransmittedPacketsSent != null) 1 else 0
    var totalRetransmittedBytesSent: BigInteger? = stats.getMember<BigInteger?>("outbound-rtp", "retransmittedBytesSent", "video")
    var retransmittedBytesSent: BigInteger? = totalRetransmittedBytesSent?.safeMinus(previousVideoStat?.totalRetransmittedBytesSent)
    var retransmittedBytesSentCount: Int = if (retransmittedBytesSent != null) 1 else 0
    /**
     * An instantaneous reading with no running total, so it has no delta; only its count-weighted
     * mean is kept across snapshots.
     */
    var targetBitrate: Double? = stats.getMember<Double?>("outbound-rtp", "targetBitrate", "video")
    var targetBitrateCount: Int = if (targetBitrate != null) 1 else 0
    /**
     * Counters like this one, hugeFramesSent and the FIR/PLI counts have no delta or count field;
     * update() only takes their maximum or their sum.
     */
    var outboundNackCount: Long? = stats.getMember<Long?>("outbound-rtp", "nackCount", "video")
    var totalFramesEncoded: Long? = stats.getMember<Long?>("outbound-rtp", "framesEncoded", "video")
    var framesEncoded: Long? = totalFramesEncoded?.safeMinus(previousVideoStat?.totalFramesEncoded)
    var framesEncodedCount: Int = if (framesEncoded != null) 1 else 0
    var totalKeyFramesEncoded: Long? = stats.getMember<Long?>("outbound-rtp", "keyFramesEncoded", "video")
    var keyFramesEncoded: Long? = totalKeyFramesEncoded?.safeMinus(previousVideoStat?.totalKeyFramesEncoded)
    var keyFramesEncodedCount: Int = if (keyFramesEncoded != null) 1 else 0
    var sentFrameWidth: Long? = stats.getMember<Long?>("outbound-rtp", "frameWidth", "video")
    var sentFrameWidthCount: Int = if (sentFrameWidth != null) 1 else 0
    var sentFrameHeight: Long? = stats.getMember<Long?>("outbound-rtp", "frameHeight", "video")
    var sentFrameHeightCount: Int = if (sentFrameHeight != null) 1 else 0
    var totalFramesSent: Long? = stats.getMember<Long?>("outbound-rtp", "framesSent", "video")
    var framesSent: Long? = totalFramesSent?.safeMinus(previousVideoStat?.totalFramesSent)
    var framesSentCount: Int = if (framesSent != null) 1 else 0
    var hugeFramesSent: Long? = stats.getMember<Long?>("outbound-rtp", "hugeFramesSent", "video")
    /**
     * A text value that cannot be averaged; update() replaces it with the other snapshot's value
     * whenever that one is non-null.
     */
    var qualityLimitationReason: String? = stats.getMember<String?>("outbound-rtp", "qualityLimitationReason", "video")
    /**
     * Read as a whole map from the report; update() swaps in the other snapshot's map only when
     * that map is non-empty, so an empty later map never wipes a filled one.
     */
    var qualityLimitationDurations: Map<String, Double>? = stats.getMember<Map<String, Double>?>("outbound-rtp", "qualityLimitationDurations", "video")
    var qualityLimitationResolutionChanges: Long? = stats.getMember<Long?>("outbound-rtp", "qualityLimitationResolutionChanges", "video")
    var outboundFirCount: Long? = stats.getMember<Long?>("outbound-rtp", "firCount", "video")
    var outboundPliCount: Long? = stats.getMember<Long?>("outbound-rtp", "pliCount", "video")

    // inbound rtp
    var inboundJitter: Double? = stats.getMember<Double?>("inbound-rtp", "jitter", "video")
    var inboundJitterCount: Int = if (inboundJitter != null) 1 else 0
    /**
     * Unlike the other counters, lost packets are read as Int, so the delta below and the sums and
     * maxima in update() are done in Int.
     */
    var totalPacketsLost: Int? = stats.getMember<Int?>("inbound-rtp", "packetsLost", "video")
    var packetsLost: Int? = totalPacketsLost?.safeMinus(previousVideoStat?.totalPacketsLost)
    var packetsLostCount: Int = if (packetsLost != null) 1 else 0
    var totalPacketsReceived: Long? = stats.getMember<Long?>("inbound-rtp", "packetsReceived", "video")
    var packetsReceived: Long? = totalPacketsReceived?.safeMinus(previousVideoStat?.totalPacketsReceived)
    var packetsReceivedCount: Int = if (packetsReceived != null) 1 else 0
    var totalBytesReceived: BigInteger? = stats.getMember<BigInteger?>("inbound-rtp", "bytesReceived", "video")
    var bytesReceived: BigInteger? = totalBytesReceived?.safeMinus(previousVideoStat?.totalBytesReceived)
    var bytesReceivedCount: Int = if (bytesReceived != null) 1 else 0
    var jitterBufferDelay: Double? = stats.getMember<Double?>("inbound-rtp", "jitterBufferDelay", "video")
    var jitterBufferTargetDelay: Double? = stats.getMember<Double?>("inbound-rtp", "jitterBufferTargetDelay", "video")
    /**
     * A cumulative value with no delta or count field; it is only combined by maximum or sum, like
     * the other totals.
     */
    var jitterBufferEmittedCount: BigInteger? = stats.getMember<BigInteger?>("inbound-rtp", "jitterBufferEmittedCount", "video")
    var totalFramesReceived: Long? = stats.getMember<Long?>("inbound-rtp", "framesReceived", "video")
    var framesReceived: Long? = totalFramesReceived?.safeMinus(previousVideoStat?.totalFramesReceived)
    var framesReceivedCount: Int = if (framesReceived != null) 1 else 0
    var receivedFrameWidth: Long? = stats.getMember<Long?>("inbound-rtp", "frameWidth", "video")
    var receivedFrameWidthCount: Int = if (receivedFrameWidth != null) 1 else 0
    var receivedFrameHeight: Long? = stats.getMember<Long?>("inbound-rtp", "frameHeight", "video")
    var receivedFrameHeightCount: Int = if (receivedFrameHeight != null) 1 else 0
    var totalFramesDecoded: Long? = stats.getMember<Long?>("inbound-rtp", "framesDecoded", "video")
    var framesDecoded: Long? = totalFramesDecoded?.safeMinus(previousVideoStat?.totalFramesDecoded)
    var framesDecodedCount: Int = if (framesDecoded != null) 1 else 0
    var totalKeyFramesDecoded: Long? = stats.getMember<Long?>("inbound-rtp", "keyFramesDecoded", "video")
    var keyFramesDecoded: Long? = totalKeyFramesDecoded?.safeMinus(previousVideoStat?.totalKeyFramesDecoded)
    var keyFramesDecodedCount: Int = if (keyFramesDecoded != null) 1 else 0
    var totalFramesDropped: Long? = stats.getMember<Long?>("inbound-rtp", "framesDropped", "video")
    /**
     * The type argument is inferred from the Double? declaration here rather than written out as
     * on the neighbouring lines.
     */
    var totalInterFrameDelay: Double? = stats.getMember("inbound-rtp", "totalInterFrameDelay", "video")
    var totalSquaredInterFrameDelay: Double? = stats.getMember("inbound-rtp", "totalSquaredInterFrameDelay", "video")
    var pauseCount: Long? = stats.getMember<Long?>("inbound-rtp", "pauseCount", "video")
    var totalPausesDuration: Double? = stats.getMember<Double?>("inbound-rtp", "totalPausesDuration", "video")
    var freezeCount: Long? = stats.getMember<Long?>("inbound-rtp", "freezeCount", "video")
    var totalFreezesDuration: Double? = stats.getMember<Double?>("inbound-rtp", "totalFreezesDuration", "video")
    var inboundFirCount: Long? = stats.getMember<Long?>("inbound-rtp", "firCount", "video")
    var inboundPliCount: Long? = stats.getMember<Long?>("inbound-rtp", "pliCount", "video")
    var inboundNackCount: Long? = stats.getMember<Long?>("inbound-rtp", "nackCount", "video")
    var totalDecodeTime: Double? = stats.getMember("inbound-rtp", "totalDecodeTime", "video")

    // remote inbound rtp
    var remoteJitter: Double? = stats.getMember<Double?>("remote-inbound-rtp", "jitter", "video")
    var remoteJitterCount: Int = if (remoteJitter != null) 1 else 0
    var remoteTotalPacketsLost: Int? = stats.getMember<Int?>("remote-inbound-rtp", "packetsLost", "video")
    var remotePacketsLost: Int? = remoteTotalPacketsLost?.safeMinus(previousVideoStat?.remoteTotalPacketsLost)
    var remotePacketsLostCount: Int = if (remotePacketsLost != null) 1 else 0
    /**
     * The report gives round-trip time in seconds, and it is stored as whole milliseconds. toInt()
     * truncates, so 0.0456 s becomes 45.6 and then 45. The matching remoteRttCount is declared
     * further down, and it must stay below this line, because it reads remoteRtt during
     * initialization.
     */
    var remoteRtt: Int? = stats.getMember<Double?>("remote-inbound-rtp", "roundTripTime", "video")?.let {
        (it*1000).toInt()
    }
    /**
     * Fraction lost is an instantaneous ratio with no total, so only its count-weighted mean is
     * carried through update().
     */
    var remoteFractionLost: Double? = stats.getMember<Double?>("remote-inbound-rtp", "fractionLost", "video")
    var remoteFractionLostCount: Int = if (remoteFractionLost != null) 1 else 0

    // media source
    var videoSourceWidth: Long? = stats.getMember<Long?>("media-source", "width", "video")
    /**
     * Source width, height and frame rate are instantaneous readings; update() averages each by
     * its own count, independent of the sent and received frame sizes.
     */
    var videoSourceWidthCount: Int = if (videoSourceWidth != null) 1 else 0
    var videoSourceHeight: Long? = stats.getMember<Long?>("media-source", "height", "video")
    var videoSourceHeightCount: Int = if (videoSourceHeight != null) 1 else 0
    var videoSourceFramesPerSecond: Double? = stats.getMember<Double?>("media-source", "framesPerSecond", "video")
    var videoSourceFramesPerSecondCount: Int = if (videoSourceFramesPerSecond != null) 1 else 0

    // remote inbound rtp
    var remoteRttCount: Int = if (remoteRtt != null) 1 else 0

    // candidate pair
    var availableOutgoingBitrate: Double? = stats.getMember<Double?>("candidate-pair", "availableOutgoingBitrate")
    /**
     * The candidate-pair lookups pass no "video" argument, unlike every other lookup in this
     * class.
     */
    var availableOutgoingBitrateCount: Int = if (availableOutgoingBitrate != null) 1 else 0
    var availableIncomingBitrate: Double? = stats.getMember<Double?>("candidate-pair", "availableIncomingBitrate")
    var availableIncomingBitrateCount: Int = if (availableIncomingBitrate != null) 1 else 0

    /**
     * Folds other into this object in place; other is only read. isMerge picks how running totals
     * combine: maximum when true, sum when false. Deltas and instantaneous readings are always
     * combined as count-weighted means, and the counts are then added. Codec, quality-limitation
     * reason and resolution changes take other's value when it is non-null.
     */
    private fun update(isMerge: Boolean, other: VideoStat) {
        with(this) {
            // codec
            codec = other.codec ?: codec

            // outbound rtp
            totalPacketsSent = if (isMerge) totalPacketsSent.safeMax(other.totalPacketsSent) else totalPacketsSent.safePlus(other.totalPacketsSent)
            // Same max-or-sum choice as the line above. Example: this 1000 and other 400 give 1000
            // when merging and 1400 when appending. Every total in this block is combined this
            // way.
            totalBytesSent = if (isMerge) totalBytesSent.safeMax(other.totalBytesSent) else totalBytesSent.safePlus(other.totalBytesSent)
            totalRetransmittedPacketsSent = if (isMerge) totalRetransmittedPacketsSent.safeMax(other.totalRetransmittedPacketsSent) else totalRetransmittedPacketsSent.safePlus(other.totalRetransmittedPacketsSent)
            totalRetransmittedBytesSent = if (isMerge) totalRetransmittedBytesSent.safeMax(other.totalRetransmittedBytesSent) else totalRetransmittedBytesSent.safePlus(other.totalRetransmittedBytesSent)
            outboundNackCount = if (isMerge) outboundNackCount.safeMax(other.outboundNackCount) else outboundNackCount.safePlus(other.outboundNackCount)
            totalFramesEncoded = if (isMerge) totalFramesEncoded.safeMax(other.totalFramesEncoded) else totalFramesEncoded.safePlus(other.totalFramesEncoded)
            totalKeyFramesEncoded = if (isMerge) totalKeyFramesEncoded.safeMax(other.totalKeyFramesEncoded) else totalKeyFramesEncoded.safePlus(other.totalKeyFramesEncoded)
            totalFramesSent = if (isMerge) totalFramesSent.safeMax(other.totalFramesSent) else totalFramesSent.safePlus(other.totalFramesSent)
            hugeFramesSent = if (isMerge) hugeFramesSent.safeMax(other.hugeFramesSent) else hugeFramesSent.safePlus(other.hugeFramesSent)
            outboundFirCount = if (isMerge) outboundFirCount.safeMax(other.outboundFirCount) else outboundFirCount.safePlus(other.outboundFirCount)
            outboundPliCount = if (isMerge) outboundPliCount.safeMax(other.outboundPliCount) else outboundPliCount.safePlus(other.outboundPliCount)

            // inbound rtp
            totalPacketsLost = if (isMerge) totalPacketsLost.safeMax(other.totalPacketsLost) else totalPacketsLost.safePlus(other.totalPacketsLost)
            // Inbound totals follow the same rule. This includes totalInterFrameDelay and
            // totalFramesDecoded, so averageInterFrameDelay is later computed from the combined
            // figures.
            totalPacketsReceived = if (isMerge) totalPacketsReceived.safeMax(other.totalPacketsReceived) else totalPacketsReceived.safePlus(other.totalPacketsReceived)
            totalBytesReceived = if (isMerge) totalBytesReceived.safeMax(other.totalBytesReceived) else totalBytesReceived.safePlus(other.totalBytesReceived)
            jitterBufferDelay = if (isMerge) jitterBufferDelay.safeMax(other.jitterBufferDelay) else jitterBufferDelay.safePlus(other.jitterBufferDelay)
            jitterBufferTargetDelay = if (isMerge) jitterBufferTargetDelay.safeMax(other.jitterBufferTargetDelay) else jitterBufferTargetDelay.safePlus(other.jitterBufferTargetDelay)
            jitterBufferEmittedCount = if (isMerge) jitterBufferEmittedCount.safeMax(other.jitterBufferEmittedCount) else jitterBufferEmittedCount.safePlus(other.jitterBufferEmittedCount)
            totalFramesReceived = if (isMerge) totalFramesReceived.safeMax(other.totalFramesReceived) else totalFramesReceived.safePlus(other.totalFramesReceived)
            totalFramesDecoded = if (isMerge) totalFramesDecoded.safeMax(other.totalFramesDecoded) else totalFramesDecoded.safePlus(other.totalFramesDecoded)
            totalKeyFramesDecoded = if (isMerge) totalKeyFramesDecoded.safeMax(other.totalKeyFramesDecoded) else totalKeyFramesDecoded.safePlus(other.totalKeyFramesDecoded)
            totalFramesDropped = if (isMerge) totalFramesDropped.safeMax(other.totalFramesDropped) else totalFramesDropped.safePlus(other.totalFramesDropped)
            totalInterFrameDelay = if (isMerge) totalInterFrameDelay.safeMax(other.totalInterFrameDelay) else totalInterFrameDelay.safePlus(other.totalInterFrameDelay)
            totalSquaredInterFrameDelay = if (isMerge) totalSquaredInterFrameDelay.safeMax(other.totalSquaredInterFrameDelay) else totalSquaredInterFrameDelay.safePlus(other.totalSquaredInterFrameDelay)
            pauseCount = if (isMerge) pauseCount.safeMax(other.pauseCount) else pauseCount.safePlus(other.pauseCount)
            totalPausesDuration = if (isMerge) totalPausesDuration.safeMax(other.totalPausesDuration) else totalPausesDuration.safePlus(other.totalPausesDuration)
            freezeCount = if (isMerge) freezeCount.safeMax(other.freezeCount) else freezeCount.safePlus(other.freezeCount)
            totalFreezesDuration = if (isMerge) totalFreezesDuration.safeMax(other.totalFreezesDuration) else totalFreezesDuration.safePlus(other.totalFreezesDuration)
            inboundFirCount = if (isMerge) inboundFirCount.safeMax(other.inboundFirCount) else inboundFirCount.safePlus(other.inboundFirCount)
            inboundPliCount = if (isMerge) inboundPliCount.safeMax(other.inboundPliCount) else inboundPliCount.safePlus(other.inboundPliCount)
            inboundNackCount = if (isMerge) inboundNackCount.safeMax(other.inboundNackCount) else inboundNackCount.safePlus(other.inboundNackCount)
            totalDecodeTime = if (isMerge) totalDecodeTime.safeMax(other.totalDecodeTime) else totalDecodeTime.safePlus(other.totalDecodeTime)

            // remote inbound rtp
            remoteTotalPacketsLost = if (isMerge) remoteTotalPacketsLost.safeMax(other.remoteTotalPacketsLost) else remoteTotalPacketsLost.safePlus(other.remoteTotalPacketsLost)

            // outbound rtp
            packetsSent = (packetsSent.safeTimes(packetsSentCount).safePlus(other.packetsSent.safeTimes(other.packetsSentCount))).safeDivide(packetsSentCount + other.packetsSentCount)
            // The count is added only after the mean above has used both old counts. Adding it
            // first would double-weight this side: with counts 1 and 1, the divisor would become 3
            // instead of 2.
            packetsSentCount += other.packetsSentCount

            bytesSent = (bytesSent.safeTimes(bytesSentCount).safePlus(other.bytesSent.safeTimes(other.bytesSentCount))).safeDivide(bytesSentCount + other.bytesSentCount)
            bytesSentCount += other.bytesSentCount

            retransmittedPacketsSent = (retransmittedPacketsSent.safeTimes(retransmittedPacketsSentCount).safePlus(other.retransmittedPacketsSent.safeTimes(other.retransmittedPacketsSentCount))).safeDivide(retransmittedPacketsSentCount + other.retransmittedPacketsSentCount)
            retransmittedPacketsSentCount += other.retransmittedPacketsSentCount

            retransmittedBytesSent = (retransmittedBytesSent.safeTimes(retransmittedBytesSentCount).safePlus(other.retransmittedBytesSent.safeTimes(other.retransmittedBytesSentCount))).safeDivide(retransmittedBytesSentCount + other.retransmittedBytesSentCount)
            retransmittedBytesSentCount += other.retransmittedBytesSentCount

            framesEncoded = (framesEncoded.safeTimes(framesEncodedCount).safePlus(other.framesEncoded.safeTimes(other.framesEncodedCount))).safeDivide(framesEncodedCount + other.framesEncodedCount)
            framesEncodedCount += other.framesEncodedCount

            keyFramesEncoded = (keyFramesEncoded.safeTimes(keyFramesEncodedCount).safePlus(other.keyFramesEncoded.safeTimes(other.keyFramesEncodedCount))).safeDivide(keyFramesEncodedCount + other.keyFramesEncodedCount)
            keyFramesEncodedCount += other.keyFramesEncodedCount

            framesSent = (framesSent.safeTimes(framesSentCount).safePlus(other.framesSent.safeTimes(other.framesSentCount))).safeDivide(framesSentCount + other.framesSentCount)
            framesSentCount += other.framesSentCount

            // inbound rtp
            packetsLost = (packetsLost.safeTimes(packetsLostCount).safePlus(other.packetsLost.safeTimes(other.packetsLostCount))).safeDivide(packetsLostCount + other.packetsLostCount)
            // Worked example: packetsLost 4 with count 2, and other 10 with count 1, gives (4*2 +
            // 10*1) / (2+1) = 6 with count 3. This is the same weighted-mean shape as every other
            // delta.
            packetsLostCount += other.packetsLostCount

            packetsReceived = (packetsReceived.safeTimes(packetsReceivedCount).safePlus(other.packetsReceived.safeTimes(other.packetsReceivedCount))).safeDivide(packetsReceivedCount + other.packetsReceivedCount)
            packetsReceivedCount += other.packetsReceivedCount

            bytesReceived = (bytesReceived.safeTimes(bytesReceivedCount).safePlus(other.bytesReceived.safeTimes(other.bytesReceivedCount))).safeDivide(bytesReceivedCount + other.bytesReceivedCount)
            bytesReceivedCount += other.bytesReceivedCount

            framesReceived = (framesReceived.safeTimes(framesReceivedCount).safePlus(other.framesReceived.safeTimes(other.framesReceivedCount))).safeDivide(framesReceivedCount + other.framesReceivedCount)
            framesReceivedCount += other.framesReceivedCount

            framesDecoded = (framesDecoded.safeTimes(framesDecodedCount).safePlus(other.framesDecoded.safeTimes(other.framesDecodedCount))).safeDivide(framesDecodedCount + other.framesDecodedCount)
            framesDecodedCount += other.framesDecodedCount

            keyFramesDecoded = (keyFramesDecoded.safeTimes(keyFramesDecodedCount).safePlus(other.keyFramesDecoded.safeTimes(other.keyFramesDecodedCount))).safeDivide(keyFramesDecodedCount + other.keyFramesDecodedCount)
            keyFramesDecodedCount += other.keyFramesDecodedCount

            remotePacketsLost = (remotePacketsLost.safeTimes(remotePacketsLostCount).safePlus(other.remotePacketsLost.safeTimes(other.remotePacketsLostCount))).safeDivide(remotePacketsLostCount + other.remotePacketsLostCount)
            remotePacketsLostCount += other.remotePacketsLostCount

            // outbound rtp
            qualityLimitationReason = other.qualityLimitationReason ?: qualityLimitationReason
            // The later snapshot's non-null value replaces this one rather than being averaged or
            // summed.
            qualityLimitationResolutionChanges = other.qualityLimitationResolutionChanges ?: qualityLimitationResolutionChanges
            // Takes other's durations only when they are present and non-empty; a null or empty
            // map keeps the current one.
            qualityLimitationDurations = if (other.qualityLimitationDurations?.isNotEmpty() == true) other.qualityLimitationDurations else qualityLimitationDurations
            // Target bitrate and the sent frame sizes are averaged by their own counts, so a
            // snapshot that lacked the value does not pull the mean toward zero.
            targetBitrate = (targetBitrate.safeTimes(targetBitrateCount).safePlus(other.targetBitrate.safeTimes(other.targetBitrateCount))).safeDivide(targetBitrateCount + other.targetBitrateCount)
            targetBitrateCount += other.targetBitrateCount
            sentFrameWidth = (sentFrameWidth.safeTimes(sentFrameWidthCount).safePlus(other.sentFrameWidth.safeTimes(other.sentFrameWidthCount))).safeDivide(sentFrameWidthCount + other.sentFrameWidthCount)
            sentFrameWidthCount += other.sentFrameWidthCount
            sentFrameHeight = (sentFrameHeight.safeTimes(sentFrameHeightCount).safePlus(other.sentFrameHeight.safeTimes(other.sentFrameHeightCount))).safeDivide(sentFrameHeightCount + other.sentFrameHeightCount)
            sentFrameHeightCount += other.sentFrameHeightCount

            // inbound rtp
            inboundJitter = (inboundJitter.safeTimes(inboundJitterCount).safePlus(other.inboundJitter.safeTimes(other.inboundJitterCount))).safeDivide(inboundJitterCount + other.inboundJitterCount)
            // Inbound jitter and received frame sizes are averaged the same way, each with its own
            // count, which is then increased by other's count.
            inboundJitterCount += other.inboundJitterCount
            receivedFrameWidth = (receivedFrameWidth.safeTimes(receivedFrameWidthCount).safePlus(other.receivedFrameWidth.safeTimes(other.receivedFrameWidthCount))).safeDivide(receivedFrameWidthCount + other.receivedFrameWidthCount)
            receivedFrameWidthCount += other.receivedFrameWidthCount
            receivedFrameHeight = (receivedFrameHeight.safeTimes(receivedFrameHeightCount).safePlus(other.receivedFrameHeight.safeTimes(other.receivedFrameHeightCount))).safeDivide(receivedFrameHeightCount + other.receivedFrameHeightCount)
            receivedFrameHeightCount += other.receivedFrameHeightCount

            // remote inbound rtp
            remoteJitter = (remoteJitter.safeTimes(remoteJitterCount).safePlus(other.remoteJitter.safeTimes(other.remoteJitterCount))).safeDivide(remoteJitterCount + other.remoteJitterCount)
            remoteJitterCount += other.remoteJitterCount
            // The mean is taken over the Int millisecond values. For example, 40 ms with count 1
            // and 50 ms with count 1 give (40+50)/2, and the count becomes 2.
            remoteRtt = (remoteRtt.safeTimes(remoteRttCount).safePlus(other.remoteRtt.safeTimes(other.remoteRttCount))).safeDivide(remoteRttCount + other.remoteRttCount)
            remoteRttCount += other.remoteRttCount
            remoteFractionLost = (remoteFractionLost.safeTimes(remoteFractionLostCount).safePlus(other.remoteFractionLost.safeTimes(other.remoteFractionLostCount))).safeDivide(remoteFractionLostCount + other.remoteFractionLostCount)
            remoteFractionLostCount += other.remoteFractionLostCount

            // media source
            videoSourceWidth = (videoSourceWidth.safeTimes(videoSourceWidthCount).safePlus(other.videoSourceWidth.safeTimes(other.videoSourceWidthCount))).safeDivide(videoSourceWidthCount + other.videoSourceWidthCount)
            // Each media-source reading keeps its own count, so width, height and frame rate can
            // average over different numbers of snapshots.
            videoSourceWidthCount += other.videoSourceWidthCount
            videoSourceHeight = (videoSourceHeight.safeTimes(videoSourceHeightCount).safePlus(other.videoSourceHeight.safeTimes(other.videoSourceHeightCount))).safeDivide(videoSourceHeightCount + other.videoSourceHeightCount)
            videoSourceHeightCount += other.videoSourceHeightCount
            videoSourceFramesPerSecond = (videoSourceFramesPerSecond.safeTimes(videoSourceFramesPerSecondCount).safePlus(other.videoSourceFramesPerSecond.safeTimes(other.videoSourceFramesPerSecondCount))).safeDivide(videoSourceFramesPerSecondCount + other.videoSourceFramesPerSecondCount)
            videoSourceFramesPerSecondCount += other.videoSourceFramesPerSecondCount

            // candidate pair
            availableOutgoingBitrate = (availableOutgoingBitrate.safeTimes(availableOutgoingBitrateCount).safePlus(other.availableOutgoingBitrate.safeTimes(other.availableOutgoingBitrateCount))).safeDivide(availableOutgoingBitrateCount + other.availableOutgoingBitrateCount)
            // Candidate-pair bitrates are averaged like the other instantaneous readings and carry
            // their own counts.
            availableOutgoingBitrateCount += other.availableOutgoingBitrateCount
            availableIncomingBitrate = (availableIncomingBitrate.safeTimes(availableIncomingBitrateCount).safePlus(other.availableIncomingBitrate.safeTimes(other.availableIncomingBitrateCount))).safeDivide(availableIncomingBitrateCount + other.availableIncomingBitrateCount)
            availableIncomingBitrateCount += other.availableIncomingBitrateCount
        }
    }

    // merge multiple video stats of a stream
    internal fun merge(other: VideoStat) {
        // Combines several reports of one stream: totals keep the larger value, and deltas and
        // readings are count-weighted means.
        update(true, other)
    }

    // append multiple video stats
    internal fun append(other: VideoStat) {
        // Combines stats across snapshots: totals are added together, while deltas and readings
        // are still count-weighted means rather than sums.
        update(false, other)
    }

    /**
     * Mean delay between decoded frames: the accumulated inter-frame delay divided by the number
     * of decoded frames. For example, 3.0 over 100 frames gives 0.03. The division goes through
     * safeDivide, so its result on null or zero follows that helper.
     */
    val averageInterFrameDelay: Double?
        get() = totalInterFrameDelay.safeDivide(totalFramesDecoded)

    /**
     * Percentage of packets lost since the previous snapshot. It is computed from the current
     * totals against previousVideoStat, which stays the snapshot given to the constructor even
     * after merge or append have changed the totals.
     */
    val packetsLostRate: Double?
        get() {
            // Lost-packet difference since the previous snapshot. With no previous snapshot, 0 is
            // subtracted, so the whole total counts. A missing current total makes the rate null.
            val lostDiff = totalPacketsLost?.minus(previousVideoStat?.totalPacketsLost ?: 0) ?: return null
            // Received-packet difference, handled the same way, with a Long zero to match the Long
            // total.
            val receivedDiff = totalPacketsReceived?.minus(previousVideoStat?.totalPacketsReceived ?: 0L) ?: return null
            // A negative difference means a total went backwards between snapshots, so no rate is
            // reported. Otherwise the rate is lost / (lost + received) * 100, for example 5 lost
            // and 95 received gives 5.0. When both differences are 0, the division yields NaN,
            // which is turned into 0.0.
            return if (lostDiff < 0 || receivedDiff < 0) {
                null
            } else {
                (lostDiff.toDouble() / (lostDiff + receivedDiff) * 100).takeIf { !it.isNaN() } ?: 0.0
            }
        }

    /**
     * Remote-reported packet loss as a percentage of packets sent in the interval, for example 3
     * lost of 150 sent gives 2.0. The result is never null: when the division yields nothing, 0.0
     * is used, so toJson always writes this key.
     */
    val remotePacketsLostRate: Double
        get() = (remotePacketsLost?.toDouble().safeDivide(packetsSent) ?: 0.0) * 100

    /**
     * Serializes the current state, including any merged or appended values, into a new
     * JsonObject. Only the measured values and the three derived ones are written; the xCount
     * weights and previousVideoStat are not.
     */
    internal fun toJson(): JsonObject {
        return JsonObject().apply {
            // Switches the receiver to the VideoStat so the bare property names below read this
            // snapshot's fields, while addIfNotNull still writes into the JsonObject from apply.
            with(this@VideoStat) {
                addIfNotNull("codec", codec)
                addIfNotNull("total_packets_sent", totalPacketsSent)
                addIfNotNull("packets_sent", packetsSent)
                addIfNotNull("total_bytes_sent", totalBytesSent)
                addIfNotNull("bytes_sent", bytesSent)
                addIfNotNull("total_retransmitted_packets_sent", totalRetransmittedPacketsSent)
                addIfNotNull("retransmitted_packets_sent", retransmittedPacketsSent)
                addIfNotNull("total_retransmitted_bytes_sent", totalRetransmittedBytesSent)
                addIfNotNull("retransmitted_bytes_sent", retransmittedBytesSent)
                addIfNotNull("target_bitrate", targetBitrate)
                addIfNotNull("outbound_nack_count", outboundNackCount)
                addIfNotNull("total_frames_encoded", totalFramesEncoded)
                addIfNotNull("frames_encoded", framesEncoded)
                addIfNotNull("total_key_frames_encoded", totalKeyFramesEncoded)
                addIfNotNull("key_frames_encoded", keyFramesEncoded)
                addIfNotNull("sent_frame_width", sentFrameWidth)
                addIfNotNull("sent_frame_height", sentFrameHeight)
                addIfNotNull("total_frames_sent", totalFramesSent)
                addIfNotNull("frames_sent", framesSent)
                addIfNotNull("huge_frames_sent", hugeFramesSent)
                addIfNotNull("quality_limitation_reason", qualityLimitationReason)
                // The durations map is converted to a nested JSON object; when the map is null,
                // the conversion is skipped and the key is left out.
                addIfNotNull("quality_limitation_durations", qualityLimitationDurations?.toJsonObject())
                addIfNotNull("quality_limitation_resolution_changes", qualityLimitationResolutionChanges)
                addIfNotNull("outbound_fir_count", outboundFirCount)
                addIfNotNull("outbound_pli_count", outboundPliCount)
                addIfNotNull("inbound_jitter", inboundJitter)
                addIfNotNull("total_packets_lost", totalPacketsLost)
                addIfNotNull("packets_lost", packetsLost)
                addIfNotNull("total_packets_received", totalPacketsReceived)
                addIfNotNull("packets_received", packetsReceived)
                addIfNotNull("total_bytes_received", totalBytesReceived)
                addIfNotNull("bytes_received", bytesReceived)
                addIfNotNull("jitter_buffer_delay", jitterBufferDelay)
                addIfNotNull("jitter_buffer_target_delay", jitterBufferTargetDelay)
                addIfNotNull("jitter_buffer_emitted_count", jitterBufferEmittedCount)
                addIfNotNull("total_frames_received", totalFramesReceived)
                addIfNotNull("frames_received", framesReceived)
                addIfNotNull("received_frame_width", receivedFrameWidth)
                addIfNotNull("received_frame_height", receivedFrameHeight)
                addIfNotNull("total_frames_decoded", totalFramesDecoded)
                addIfNotNull("frames_decoded", framesDecoded)
                addIfNotNull("total_key_frames_decoded", totalKeyFramesDecoded)
                addIfNotNull("key_frames_decoded", keyFramesDecoded)
                addIfNotNull("total_frames_dropped", totalFramesDropped)
                addIfNotNull("total_inter_frame_delay", totalInterFrameDelay)
                // This derived value is computed at write time from the totals, so it reflects any
                // merge or append done before toJson.
                addIfNotNull("average_inter_frame_delay", averageInterFrameDelay)
                addIfNotNull("total_squared_inter_frame_delay", totalSquaredInterFrameDelay)
                addIfNotNull("pause_count", pauseCount)
                addIfNotNull("total_pauses_duration", totalPausesDuration)
                addIfNotNull("freeze_count", freezeCount)
                addIfNotNull("total_freezes_duration", totalFreezesDuration)
                addIfNotNull("inbound_fir_count", inboundFirCount)
                addIfNotNull("inbound_pli_count", inboundPliCount)
                addIfNotNull("inbound_nack_count", inboundNackCount)
                addIfNotNull("total_decode_time", totalDecodeTime)
                addIfNotNull("remote_jitter", remoteJitter)
                addIfNotNull("remote_total_packets_lost", remoteTotalPacketsLost)
                // May be null when a total is missing or went backwards, and is then omitted from
                // the output.
                addIfNotNull("packets_lost_rate", packetsLostRate)
                // Always written, as 0.0 when either input is missing, because the getter never
                // returns null.
                addIfNotNull("remote_packets_lost_rate", remotePacketsLostRate)
                addIfNotNull("remote_rtt", remoteRtt)
                addIfNotNull("remote_fraction_lost", remoteFractionLost)
                addIfNotNull("video_source_width", videoSourceWidth)
                addIfNotNull("video_source_height", videoSourceHeight)
                addIfNotNull("video_source_frames_per_second", videoSourceFramesPerSecond)
                addIfNotNull("available_outgoing_bitrate", availableOutgoingBitrate)
                addIfNotNull("available_incoming_bitrate", availableIncomingBitrate)
            }
        }
    }
}
