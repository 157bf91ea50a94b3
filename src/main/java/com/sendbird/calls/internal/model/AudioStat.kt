/*
 * Builds one audio statistics snapshot from a WebRTC stats report and folds snapshots together for
 * reporting. The secondary constructor reads outbound, inbound, remote-inbound and candidate-pair
 * members. It keeps each cumulative counter as a total, derives an interval value against the
 * previous snapshot's total, and sets a 0-or-1 count that marks whether that interval value
 * exists. append and merge fold another snapshot into this one in place: totals are combined by
 * sum or maximum, and interval values by a count-weighted average whose counts accumulate. The
 * rates, MOS and concealment ratio are computed on read, so toJson reflects whatever has been
 * folded in so far.
 */
package com.sendbird.calls.internal.model

import com.sendbird.calls.internal.util.addIfNotNull
import com.sendbird.calls.internal.util.safeDivide
import com.sendbird.calls.internal.util.safeMax
import com.sendbird.calls.internal.util.safeMinus
import com.sendbird.calls.internal.util.safePlus
import com.sendbird.calls.internal.util.safeTimes
import com.google.gson.JsonObject
import java.math.BigInteger
import org.webrtc.RTCStats

/**
 * Instances come from the internal secondary constructor, which passes the preceding snapshot
 * through to this private one and also uses it to compute interval values.
 */
internal class AudioStat private constructor(
    private val previousAudioStat: AudioStat?,
) {
    /**
     * Replaced on update only when the other snapshot has a codec, so the last known codec
     * survives folding.
     */
    var codec: String? = null

    /**
     * Counters come in triples: the cumulative total from the report, the interval value derived
     * against the previous snapshot's total, and a count of 1 when that interval value exists or 0
     * when it does not. After update, the interval value holds an average and the count holds how
     * many snapshots were averaged.
     */
    var totalPacketsSent: BigInteger? = null
    var packetsSent: BigInteger? = null
    var packetsSentCount = 0

    var totalBytesSent: BigInteger? = null
    var bytesSent: BigInteger? = null
    var bytesSentCount = 0

    var totalRetransmittedPacketsSent: BigInteger? = null
    var retransmittedPacketsSent: BigInteger? = null
    var retransmittedPacketsSentCount = 0

    var totalRetransmittedBytesSent: BigInteger? = null
    var retransmittedBytesSent: BigInteger? = null
    var retransmittedBytesSentCount = 0

    /**
     * Taken as reported rather than differenced, but still averaged across snapshots with its
     * count as the weight.
     */
    var targetBitrate: Double? = null
    var targetBitrateCount = 0

    /**
     * Has no interval value or count; update combines it only by sum or maximum.
     */
    var outboundNackCount: Long? = null

    /**
     * Held in whole milliseconds after conversion in the constructor; its count also gates mos.
     */
    var inboundJitter: Int? = null
    var inboundJitterCount = 0

    /**
     * Lost counts are Int while received counts are Long, so packetsLostRate computes their sum as
     * a Long.
     */
    var totalPacketsLost: Int? = null
    var packetsLost: Int? = null
    var packetsLostCount = 0

    var totalPacketsReceived: Long? = null
    var packetsReceived: Long? = null
    var packetsReceivedCount = 0

    /**
     * Only a total is kept for discarded packets, with no interval value.
     */
    var totalPacketsDiscarded: BigInteger? = null

    var totalFecPacketsReceived: BigInteger? = null
    var fecPacketsReceived: BigInteger? = null
    var fecPacketsReceivedCount = 0

    var totalFecPacketsDiscarded: BigInteger? = null

    var totalBytesReceived: BigInteger? = null
    var bytesReceived: BigInteger? = null
    var bytesReceivedCount = 0

    /**
     * These three are stored as reported and, like the other total-only fields, are combined by
     * sum on append and by maximum on merge.
     */
    var jitterBufferDelay: Double? = null
    var jitterBufferTargetDelay: Double? = null
    var jitterBufferEmittedCount: BigInteger? = null

    var totalSamplesReceived: BigInteger? = null
    var samplesReceived: BigInteger? = null
    var samplesReceivedCount = 0

    var totalConcealedSamples: BigInteger? = null
    var concealedSamples: BigInteger? = null
    var concealedSamplesCount = 0

    var totalSilentConcealedSamples: BigInteger? = null
    var silentConcealedSamples: BigInteger? = null
    var silentConcealedSamplesCount = 0

    var totalInsertedSamplesForDeceleration: BigInteger? = null
    var insertedSamplesForDeceleration: BigInteger? = null
    var insertedSamplesForDecelerationCount = 0

    var totalRemovedSamplesForAcceleration: BigInteger? = null
    var removedSamplesForAcceleration: BigInteger? = null
    var removedSamplesForAccelerationCount = 0

    /**
     * Milliseconds, converted the same way as inboundJitter.
     */
    var remoteJitter: Int? = null
    var remoteJitterCount = 0

    /**
     * remotePacketsLost is an interval value without a count; update combines
     * remoteTotalPacketsLost but leaves remotePacketsLost as the constructor set it.
     */
    var remoteTotalPacketsLost: Int? = null
    var remotePacketsLost: Int? = null

    /**
     * Milliseconds; mos halves it to pass a one-way delay.
     */
    var remoteRtt: Int? = null
    var remoteRttCount = 0

    /**
     * Kept as reported, without scaling to a percentage.
     */
    var remoteFractionLost: Double? = null
    var remoteFractionLostCount = 0

    /**
     * These are read from the candidate-pair report without the "audio" argument, so they describe
     * the transport rather than the audio stream.
     */
    var availableOutgoingBitrate: Double? = null
    var availableOutgoingBitrateCount = 0

    var availableIncomingBitrate: Double? = null
    var availableIncomingBitrateCount = 0

    /**
     * Ratio of the cumulative concealed-sample total to the cumulative received-sample total,
     * typed BigInteger. It is null when no concealed total exists; otherwise it is whatever
     * safeDivide returns for the two totals.
     */
    val concealedSamplesRatio: BigInteger?
        get() = totalConcealedSamples?.let { it.safeDivide(totalSamplesReceived) }

    /**
     * Null unless jitter, RTT and packetsLostRate are all present and at least one of
     * inboundJitterCount and remoteRttCount is nonzero. RTT is halved with integer division before
     * getMos, e.g. 151 ms becomes 75 ms.
     */
    val mos: Double?
        get() = inboundJitter?.let { jitter ->
            remoteRtt?.let { rtt ->
                packetsLostRate?.let { packetLossRate ->
                    if (inboundJitterCount != 0 || remoteRttCount != 0) {
                        getMos(jitter, rtt / 2, packetLossRate)
                    } else {
                        null
                    }
                }
            }
        }

    /**
     * Percentage of the interval's packets that were lost, computed as lost / (lost + received) *
     * 100. For example, 5 lost and 95 received give 5.0. With 0 lost and 0 received the division
     * is 0/0 = NaN, which is mapped to 0.0.
     */
    val packetsLostRate: Double?
        get() = packetsLost?.let { packetsLost ->
            packetsReceived?.let { packetsReceived ->
                if (packetsLost < 0 || packetsReceived < 0) {
                    // A negative interval value on either side yields no rate at all rather than a
                    // negative or distorted percentage.
                    null
                } else {
                    (packetsLost.toDouble() / (packetsLost + packetsReceived) * 100)
                        .let { if (it.isNaN()) 0.0 else it }
                }
            }
        }

    /**
     * Remote-reported losses over the interval as a percentage of packets sent in the interval,
     * e.g. 2 lost of 200 sent gives 1.0. It falls back to 0.0 when no value results, so this
     * property is never null.
     */
    val remotePacketsLostRate: Double
        get() = (remotePacketsLost?.toDouble()?.safeDivide(packetsSent) ?: 0.0) * 100

    /**
     * Builds a snapshot from one stats report. The given previous snapshot supplies the totals
     * that each interval value is computed against; with null, safeMinus receives a null argument.
     */
    internal constructor(
        stats: Map<String, RTCStats>,
        previousAudioStat: AudioStat?,
    ) : this(previousAudioStat) {
        // The codec lookup is done by the getCodec helper on the same report.
        codec = stats.getCodec(false)

        // Each member is looked up by report type and member name, with "audio" as the third
        // argument; the type argument sets the Kotlin type expected for the value.
        totalPacketsSent = stats.getMember<BigInteger?>("outbound-rtp", "packetsSent", "audio")
        packetsSent = totalPacketsSent?.safeMinus(previousAudioStat?.totalPacketsSent)
        // The count records whether an interval value exists, so later weighted averages give no
        // weight to snapshots that lacked it.
        packetsSentCount = if (packetsSent == null) 0 else 1

        totalBytesSent = stats.getMember<BigInteger?>("outbound-rtp", "bytesSent", "audio")
        bytesSent = totalBytesSent?.safeMinus(previousAudioStat?.totalBytesSent)
        bytesSentCount = if (bytesSent == null) 0 else 1

        totalRetransmittedPacketsSent = stats.getMember<BigInteger?>("outbound-rtp", "retransmittedPacketsSent", "audio")
        retransmittedPacketsSent = totalRetransmittedPacketsSent?.safeMinus(previousAudioStat?.totalRetransmittedPacketsSent)
        retransmittedPacketsSentCount = if (retransmittedPacketsSent == null) 0 else 1

        totalRetransmittedBytesSent = stats.getMember<BigInteger?>("outbound-rtp", "retransmittedBytesSent", "audio")
        retransmittedBytesSent = totalRetransmittedBytesSent?.safeMinus(previousAudioStat?.totalRetransmittedBytesSent)
        retransmittedBytesSentCount = if (retransmittedBytesSent == null) 0 else 1

        targetBitrate = stats.getMember<Double?>("outbound-rtp", "targetBitrate", "audio")
        targetBitrateCount = if (targetBitrate == null) 0 else 1

        // Stored as a total only, with no interval value.
        outboundNackCount = stats.getMember<Long?>("outbound-rtp", "nackCount", "audio")

        // Jitter arrives in seconds and is stored as whole milliseconds truncated by toInt, e.g.
        // 0.0237 s becomes 23. The cast throws if the member holds a non-null value that is not a
        // Double.
        inboundJitter = (stats.getMember("inbound-rtp", "jitter", "audio") as Double?)?.let { (it * 1000).toInt() }
        inboundJitterCount = if (inboundJitter == null) 0 else 1

        // Differenced against the previous total like the other counters; the result feeds
        // packetsLostRate together with packetsReceived.
        totalPacketsLost = stats.getMember<Int?>("inbound-rtp", "packetsLost", "audio")
        packetsLost = totalPacketsLost?.safeMinus(previousAudioStat?.totalPacketsLost)
        packetsLostCount = if (packetsLost == null) 0 else 1

        totalPacketsReceived = stats.getMember<Long?>("inbound-rtp", "packetsReceived", "audio")
        packetsReceived = totalPacketsReceived?.safeMinus(previousAudioStat?.totalPacketsReceived)
        packetsReceivedCount = if (packetsReceived == null) 0 else 1

        // Discarded-packet counts keep only the reported total.
        totalPacketsDiscarded = stats.getMember<BigInteger?>("inbound-rtp", "packetsDiscarded", "audio")

        totalFecPacketsReceived = stats.getMember<BigInteger?>("inbound-rtp", "fecPacketsReceived", "audio")
        fecPacketsReceived = totalFecPacketsReceived?.safeMinus(previousAudioStat?.totalFecPacketsReceived)
        fecPacketsReceivedCount = if (fecPacketsReceived == null) 0 else 1

        totalFecPacketsDiscarded = stats.getMember<BigInteger?>("inbound-rtp", "fecPacketsDiscarded", "audio")

        totalBytesReceived = stats.getMember<BigInteger?>("inbound-rtp", "bytesReceived", "audio")
        bytesReceived = totalBytesReceived?.safeMinus(previousAudioStat?.totalBytesReceived)
        bytesReceivedCount = if (bytesReceived == null) 0 else 1

        // The jitter buffer members are kept exactly as reported, without interval values or
        // counts.
        jitterBufferDelay = stats.getMember<Double?>("inbound-rtp", "jitterBufferDelay", "audio")
        jitterBufferTargetDelay = stats.getMember<Double?>("inbound-rtp", "jitterBufferTargetDelay", "audio")
        jitterBufferEmittedCount = stats.getMember<BigInteger?>("inbound-rtp", "jitterBufferEmittedCount", "audio")

        // This total is also the denominator of concealedSamplesRatio.
        totalSamplesReceived = stats.getMember<BigInteger?>("inbound-rtp", "totalSamplesReceived", "audio")
        samplesReceived = totalSamplesReceived?.safeMinus(previousAudioStat?.totalSamplesReceived)
        samplesReceivedCount = if (samplesReceived == null) 0 else 1

        // This total is the numerator of concealedSamplesRatio.
        totalConcealedSamples = stats.getMember<BigInteger?>("inbound-rtp", "concealedSamples", "audio")
        concealedSamples = totalConcealedSamples?.safeMinus(previousAudioStat?.totalConcealedSamples)
        concealedSamplesCount = if (concealedSamples == null) 0 else 1

        totalSilentConcealedSamples = stats.getMember<BigInteger?>("inbound-rtp", "silentConcealedSamples", "audio")
        silentConcealedSamples = totalSilentConcealedSamples?.safeMinus(previousAudioStat?.totalSilentConcealedSamples)
        silentConcealedSamplesCount = if (silentConcealedSamples == null) 0 else 1

        totalInsertedSamplesForDeceleration = stats.getMember<BigInteger?>("inbound-rtp", "insertedSamplesForDeceleration", "audio")
        insertedSamplesForDeceleration = totalInsertedSamplesForDeceleration?.safeMinus(previousAudioStat?.totalInsertedSamplesForDeceleration)
        insertedSamplesForDecelerationCount = if (insertedSamplesForDeceleration == null) 0 else 1

        totalRemovedSamplesForAcceleration = stats.getMember<BigInteger?>("inbound-rtp", "removedSamplesForAcceleration", "audio")
        removedSamplesForAcceleration = totalRemovedSamplesForAcceleration?.safeMinus(previousAudioStat?.totalRemovedSamplesForAcceleration)
        removedSamplesForAccelerationCount = if (removedSamplesForAcceleration == null) 0 else 1

        // Remote jitter goes through the same seconds-to-milliseconds truncation as inbound
        // jitter.
        remoteJitter = (stats.getMember("remote-inbound-rtp", "jitter", "audio") as Double?)?.let { (it * 1000).toInt() }
        remoteJitterCount = if (remoteJitter == null) 0 else 1

        // Differenced like the local counters, but no count is set, so update never averages it.
        remoteTotalPacketsLost = stats.getMember<Int?>("remote-inbound-rtp", "packetsLost", "audio")
        remotePacketsLost = remoteTotalPacketsLost?.safeMinus(previousAudioStat?.remoteTotalPacketsLost)

        // Round-trip time is reported in seconds; stored in milliseconds.
        remoteRtt = (stats.getMember("remote-inbound-rtp", "roundTripTime", "audio") as Double?)?.let { (it * 1000).toInt() }
        // Together with inboundJitterCount, this count decides whether mos is computed.
        remoteRttCount = if (remoteRtt == null) 0 else 1

        // Has a count, so update folds it as a weighted average.
        remoteFractionLost = stats.getMember<Double?>("remote-inbound-rtp", "fractionLost", "audio")
        remoteFractionLostCount = if (remoteFractionLost == null) 0 else 1

        availableOutgoingBitrate = stats.getMember<Double?>("candidate-pair", "availableOutgoingBitrate")
        availableOutgoingBitrateCount = if (availableOutgoingBitrate == null) 0 else 1

        availableIncomingBitrate = stats.getMember<Double?>("candidate-pair", "availableIncomingBitrate")
        availableIncomingBitrateCount = if (availableIncomingBitrate == null) 0 else 1
    }

    // Totals take the maximum on merge and the sum on append; interval values become count-weighted averages.
    private fun update(isMerge: Boolean, other: AudioStat) {
        // update only reads other; every assignment here changes this instance.
        codec = other.codec ?: codec
        // For totals of 100 and 40, merge keeps 100 while append yields 140.
        totalPacketsSent = if (isMerge) totalPacketsSent.safeMax(other.totalPacketsSent) else totalPacketsSent.safePlus(other.totalPacketsSent)
        totalBytesSent = if (isMerge) totalBytesSent.safeMax(other.totalBytesSent) else totalBytesSent.safePlus(other.totalBytesSent)
        totalRetransmittedPacketsSent = if (isMerge) totalRetransmittedPacketsSent.safeMax(other.totalRetransmittedPacketsSent) else totalRetransmittedPacketsSent.safePlus(other.totalRetransmittedPacketsSent)
        totalRetransmittedBytesSent = if (isMerge) totalRetransmittedBytesSent.safeMax(other.totalRetransmittedBytesSent) else totalRetransmittedBytesSent.safePlus(other.totalRetransmittedBytesSent)
        // outboundNackCount is a Long and follows the same sum-or-maximum rule as the BigInteger
        // totals.
        outboundNackCount = if (isMerge) outboundNackCount.safeMax(other.outboundNackCount) else outboundNackCount.safePlus(other.outboundNackCount)
        totalPacketsLost = if (isMerge) totalPacketsLost.safeMax(other.totalPacketsLost) else totalPacketsLost.safePlus(other.totalPacketsLost)
        totalPacketsReceived = if (isMerge) totalPacketsReceived.safeMax(other.totalPacketsReceived) else totalPacketsReceived.safePlus(other.totalPacketsReceived)
        totalPacketsDiscarded = if (isMerge) totalPacketsDiscarded.safeMax(other.totalPacketsDiscarded) else totalPacketsDiscarded.safePlus(other.totalPacketsDiscarded)
        totalFecPacketsReceived = if (isMerge) totalFecPacketsReceived.safeMax(other.totalFecPacketsReceived) else totalFecPacketsReceived.safePlus(other.totalFecPacketsReceived)
        totalFecPacketsDiscarded = if (isMerge) totalFecPacketsDiscarded.safeMax(other.totalFecPacketsDiscarded) else totalFecPacketsDiscarded.safePlus(other.totalFecPacketsDiscarded)
        totalBytesReceived = if (isMerge) totalBytesReceived.safeMax(other.totalBytesReceived) else totalBytesReceived.safePlus(other.totalBytesReceived)
        // The jitter buffer values go through the same sum-or-maximum rule as the totals, even
        // though they carry no total prefix.
        jitterBufferDelay = if (isMerge) jitterBufferDelay.safeMax(other.jitterBufferDelay) else jitterBufferDelay.safePlus(other.jitterBufferDelay)
        jitterBufferTargetDelay = if (isMerge) jitterBufferTargetDelay.safeMax(other.jitterBufferTargetDelay) else jitterBufferTargetDelay.safePlus(other.jitterBufferTargetDelay)
        jitterBufferEmittedCount = if (isMerge) jitterBufferEmittedCount.safeMax(other.jitterBufferEmittedCount) else jitterBufferEmittedCount.safePlus(other.jitterBufferEmittedCount)
        totalSamplesReceived = if (isMerge) totalSamplesReceived.safeMax(other.totalSamplesReceived) else totalSamplesReceived.safePlus(other.totalSamplesReceived)
        totalConcealedSamples = if (isMerge) totalConcealedSamples.safeMax(other.totalConcealedSamples) else totalConcealedSamples.safePlus(other.totalConcealedSamples)
        totalSilentConcealedSamples = if (isMerge) totalSilentConcealedSamples.safeMax(other.totalSilentConcealedSamples) else totalSilentConcealedSamples.safePlus(other.totalSilentConcealedSamples)
        totalInsertedSamplesForDeceleration = if (isMerge) totalInsertedSamplesForDeceleration.safeMax(other.totalInsertedSamplesForDeceleration) else totalInsertedSamplesForDeceleration.safePlus(other.totalInsertedSamplesForDeceleration)
        totalRemovedSamplesForAcceleration = if (isMerge) totalRemovedSamplesForAcceleration.safeMax(other.totalRemovedSamplesForAcceleration) else totalRemovedSamplesForAcceleration.safePlus(other.totalRemovedSamplesForAcceleration)
        // Only the remote total is folded here; remotePacketsLost is not assigned anywhere in
        // update.
        remoteTotalPacketsLost = if (isMerge) remoteTotalPacketsLost.safeMax(other.remoteTotalPacketsLost) else remoteTotalPacketsLost.safePlus(other.remoteTotalPacketsLost)
        // Weighted average: this value times its count plus the other value times its count,
        // divided by the summed counts. apply then adds the other count, after the old count has
        // already been used as weight and divisor. For example, 15 with count 2 and 45 with count
        // 1 give (30 + 45) / 3 = 25, with count 3. A side whose count is 0 contributes no weight.
        packetsSent = packetsSent.safeTimes(packetsSentCount).safePlus(other.packetsSent.safeTimes(other.packetsSentCount))
            .safeDivide(packetsSentCount + other.packetsSentCount).apply { packetsSentCount += other.packetsSentCount }
        bytesSent = bytesSent.safeTimes(bytesSentCount).safePlus(other.bytesSent.safeTimes(other.bytesSentCount))
            .safeDivide(bytesSentCount + other.bytesSentCount).apply { bytesSentCount += other.bytesSentCount }
        retransmittedPacketsSent = (retransmittedPacketsSent.safeTimes(retransmittedPacketsSentCount).safePlus(other.retransmittedPacketsSent.safeTimes(other.retransmittedPacketsSentCount)))
            .safeDivide(retransmittedPacketsSentCount + other.retransmittedPacketsSentCount).apply { retransmittedPacketsSentCount += other.retransmittedPacketsSentCount }
        retransmittedBytesSent = (retransmittedBytesSent.safeTimes(retransmittedBytesSentCount).safePlus(other.retransmittedBytesSent.safeTimes(other.retransmittedBytesSentCount)))
            .safeDivide(retransmittedBytesSentCount + other.retransmittedBytesSentCount).apply { retransmittedBytesSentCount += other.retransmittedBytesSentCount }
        // The lost and received averages both feed packetsLostRate, which after folding is
        // computed from averaged interval values.
        packetsLost = (packetsLost.safeTimes(packetsLostCount).safePlus(other.packetsLost.safeTimes(other.packetsLostCount))).safeDivide(packetsLostCount + other.packetsLostCount).apply { packetsLostCount += other.packetsLostCount }
        packetsReceived = (packetsReceived.safeTimes(packetsReceivedCount).safePlus(other.packetsReceived.safeTimes(other.packetsReceivedCount))).safeDivide(packetsReceivedCount + other.packetsReceivedCount).apply { packetsReceivedCount += other.packetsReceivedCount }
        fecPacketsReceived = (fecPacketsReceived.safeTimes(fecPacketsReceivedCount).safePlus(other.fecPacketsReceived.safeTimes(other.fecPacketsReceivedCount))).safeDivide(fecPacketsReceivedCount + other.fecPacketsReceivedCount).apply { fecPacketsReceivedCount += other.fecPacketsReceivedCount }
        bytesReceived = (bytesReceived.safeTimes(bytesReceivedCount).safePlus(other.bytesReceived.safeTimes(other.bytesReceivedCount))).safeDivide(bytesReceivedCount + other.bytesReceivedCount).apply { bytesReceivedCount += other.bytesReceivedCount }
        // The sample interval values are averaged the same way; concealedSamplesRatio ignores them
        // and reads the totals instead.
        samplesReceived = (samplesReceived.safeTimes(samplesReceivedCount).safePlus(other.samplesReceived.safeTimes(other.samplesReceivedCount))).safeDivide(samplesReceivedCount + other.samplesReceivedCount).apply { samplesReceivedCount += other.samplesReceivedCount }
        concealedSamples = (concealedSamples.safeTimes(concealedSamplesCount).safePlus(other.concealedSamples.safeTimes(other.concealedSamplesCount))).safeDivide(concealedSamplesCount + other.concealedSamplesCount).apply { concealedSamplesCount += other.concealedSamplesCount }
        silentConcealedSamples = (silentConcealedSamples.safeTimes(silentConcealedSamplesCount).safePlus(other.silentConcealedSamples.safeTimes(other.silentConcealedSamplesCount))).safeDivide(silentConcealedSamplesCount + other.silentConcealedSamplesCount).apply { silentConcealedSamplesCount += other.silentConcealedSamplesCount }
        insertedSamplesForDeceleration = (insertedSamplesForDeceleration.safeTimes(insertedSamplesForDecelerationCount).safePlus(other.insertedSamplesForDeceleration.safeTimes(other.insertedSamplesForDecelerationCount))).safeDivide(insertedSamplesForDecelerationCount + other.insertedSamplesForDecelerationCount).apply { insertedSamplesForDecelerationCount += other.insertedSamplesForDecelerationCount }
        removedSamplesForAcceleration = (removedSamplesForAcceleration.safeTimes(removedSamplesForAccelerationCount).safePlus(other.removedSamplesForAcceleration.safeTimes(other.removedSamplesForAccelerationCount))).safeDivide(removedSamplesForAccelerationCount + other.removedSamplesForAccelerationCount).apply { removedSamplesForAccelerationCount += other.removedSamplesForAccelerationCount }
        // targetBitrate has no total, so this weighted average is its only way of combining.
        targetBitrate = (targetBitrate.safeTimes(targetBitrateCount).safePlus(other.targetBitrate.safeTimes(other.targetBitrateCount))).safeDivide(targetBitrateCount + other.targetBitrateCount).apply { targetBitrateCount += other.targetBitrateCount }
        // mos reads these jitter and RTT averages and their accumulated counts after folding.
        inboundJitter = (inboundJitter.safeTimes(inboundJitterCount).safePlus(other.inboundJitter.safeTimes(other.inboundJitterCount))).safeDivide(inboundJitterCount + other.inboundJitterCount).apply { inboundJitterCount += other.inboundJitterCount }
        remoteJitter = (remoteJitter.safeTimes(remoteJitterCount).safePlus(other.remoteJitter.safeTimes(other.remoteJitterCount))).safeDivide(remoteJitterCount + other.remoteJitterCount).apply { remoteJitterCount += other.remoteJitterCount }
        // RTT is averaged in milliseconds, so mos halves the averaged value rather than each
        // sample.
        remoteRtt = (remoteRtt.safeTimes(remoteRttCount).safePlus(other.remoteRtt.safeTimes(other.remoteRttCount))).safeDivide(remoteRttCount + other.remoteRttCount).apply { remoteRttCount += other.remoteRttCount }
        remoteFractionLost = (remoteFractionLost.safeTimes(remoteFractionLostCount).safePlus(other.remoteFractionLost.safeTimes(other.remoteFractionLostCount))).safeDivide(remoteFractionLostCount + other.remoteFractionLostCount).apply { remoteFractionLostCount += other.remoteFractionLostCount }
        // The candidate-pair bitrates are averaged by how many snapshots reported them.
        availableOutgoingBitrate = (availableOutgoingBitrate.safeTimes(availableOutgoingBitrateCount).safePlus(other.availableOutgoingBitrate.safeTimes(other.availableOutgoingBitrateCount))).safeDivide(availableOutgoingBitrateCount + other.availableOutgoingBitrateCount).apply { availableOutgoingBitrateCount += other.availableOutgoingBitrateCount }
        availableIncomingBitrate = (availableIncomingBitrate.safeTimes(availableIncomingBitrateCount).safePlus(other.availableIncomingBitrate.safeTimes(other.availableIncomingBitrateCount))).safeDivide(availableIncomingBitrateCount + other.availableIncomingBitrateCount).apply { availableIncomingBitrateCount += other.availableIncomingBitrateCount }
    }

    /**
     * append sums the totals. Both it and merge return Unit and change this instance in place.
     */
    internal fun append(other: AudioStat) = update(false, other)

    /**
     * merge keeps the larger of each pair of totals; interval values are averaged exactly as in
     * append.
     */
    internal fun merge(other: AudioStat) = update(true, other)

    /**
     * Writes each field through addIfNotNull under a snake_case key. The ratio, rates and mos are
     * computed at this call from the current, possibly folded, state.
     */
    internal fun toJson(): JsonObject = JsonObject().apply {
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
        addIfNotNull("inbound_jitter", inboundJitter)
        addIfNotNull("total_packets_lost", totalPacketsLost)
        addIfNotNull("packets_lost", packetsLost)
        addIfNotNull("total_packets_received", totalPacketsReceived)
        addIfNotNull("packets_received", packetsReceived)
        addIfNotNull("total_packets_discarded", totalPacketsDiscarded)
        addIfNotNull("total_fec_packets_received", totalFecPacketsReceived)
        addIfNotNull("fec_packets_received", fecPacketsReceived)
        addIfNotNull("total_fec_packets_discarded", totalFecPacketsDiscarded)
        addIfNotNull("total_bytes_received", totalBytesReceived)
        addIfNotNull("bytes_received", bytesReceived)
        addIfNotNull("jitter_buffer_delay", jitterBufferDelay)
        addIfNotNull("jitter_buffer_target_delay", jitterBufferTargetDelay)
        addIfNotNull("jitter_buffer_emitted_count", jitterBufferEmittedCount)
        addIfNotNull("total_samples_received", totalSamplesReceived)
        addIfNotNull("samples_received", samplesReceived)
        addIfNotNull("total_concealed_samples", totalConcealedSamples)
        addIfNotNull("concealed_samples", concealedSamples)
        // Computed from the totals, not from the interval values.
        addIfNotNull("concealed_samples_ratio", concealedSamplesRatio)
        addIfNotNull("total_silent_concealed_samples", totalSilentConcealedSamples)
        addIfNotNull("silent_concealed_samples", silentConcealedSamples)
        addIfNotNull("total_inserted_samples_for_deceleration", totalInsertedSamplesForDeceleration)
        addIfNotNull("inserted_samples_for_deceleration", insertedSamplesForDeceleration)
        addIfNotNull("total_removed_samples_for_acceleration", totalRemovedSamplesForAcceleration)
        addIfNotNull("removed_samples_for_acceleration", removedSamplesForAcceleration)
        addIfNotNull("remote_jitter", remoteJitter)
        addIfNotNull("remote_total_packets_lost", remoteTotalPacketsLost)
        addIfNotNull("remote_rtt", remoteRtt)
        addIfNotNull("remote_fraction_lost", remoteFractionLost)
        // After folding, this rate uses the averaged lost and received interval values.
        addIfNotNull("packets_lost_rate", packetsLostRate)
        // Always has a value because the property falls back to 0.0.
        addIfNotNull("remote_packets_lost_rate", remotePacketsLostRate)
        addIfNotNull("available_outgoing_bitrate", availableOutgoingBitrate)
        addIfNotNull("available_incoming_bitrate", availableIncomingBitrate)
        // Written last; it needs jitter, RTT and packetsLostRate, each of which can be absent.
        addIfNotNull("mos", mos)
    }
}
