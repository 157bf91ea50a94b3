/*
 * Collects one call's setup figures and quality statistics and turns them into a JSON object with
 * snake_case keys. update folds in each new round of stats, and append merges a whole other
 * summary into this one so that several summaries can be combined before toJson flattens the
 * result. The audio and video stat objects are created once and changed in place through merge and
 * append. They are never reassigned.
 */
package com.sendbird.calls.internal.directcall

import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.internal.model.AudioStat
import com.sendbird.calls.internal.model.CommonStat
import com.sendbird.calls.internal.model.VideoStat
import com.sendbird.calls.internal.util.addNullable
import com.google.gson.JsonObject

internal class CallSummary {
    var commonStat: CommonStat? = null
    /**
     * Starts empty and is only ever changed in place, so any reference to it held elsewhere sees
     * later merges.
     */
    val audioStat = AudioStat(emptyMap(), null)
    val videoStat = VideoStat(emptyMap(), null)
    val mosList = mutableListOf<Double>()
    var callId: String? = null
    var userRole: DirectCallUserRole? = null
    var pdd: Long? = null
    var setupTime: Long? = null
    var reconnectionCount: Int = 0
    /**
     * Neither update nor append changes this. It is written only from outside and only read by
     * toJson.
     */
    var statsInterval: Int = 0

    fun update(commonStat: CommonStat, audioStat: AudioStat, videoStat: VideoStat?) {
        this.commonStat = commonStat
        this.audioStat.merge(audioStat)
        // A null video stat leaves the previous video values untouched, so an audio-only round
        // keeps the last video figures.
        videoStat?.let { this.videoStat.merge(videoStat) }
    }

    /**
     * Nullable fields take the other summary's value only when it is non-null, otherwise they keep
     * their own. Counts and lists add up: reconnectionCount 2 merged with 1 gives 3, and mos lists
     * of 3 and 2 entries give 5. statsInterval is not carried over.
     */
    fun append(callSummary: CallSummary) {
        this.commonStat = callSummary.commonStat ?: this.commonStat
        this.audioStat.append(callSummary.audioStat)
        this.videoStat.append(callSummary.videoStat)
        this.mosList += callSummary.mosList
        this.callId = callSummary.callId ?: this.callId
        this.userRole = callSummary.userRole ?: this.userRole
        this.pdd = callSummary.pdd ?: this.pdd
        this.setupTime = callSummary.setupTime ?: this.setupTime
        this.reconnectionCount += callSummary.reconnectionCount
    }

    /**
     * The mosList goes out as the whole list under one key. reconnection_count and stats_interval
     * are never null here, so they are always present.
     */
    internal fun toJson(): JsonObject {
        val json = JsonObject()
        json.addNullable("pdd", pdd)
        json.addNullable("setup_time", setupTime)
        json.addNullable("reconnection_count", reconnectionCount)
        json.addNullable("transport_info_candidate_type", commonStat?.transportInfo?.candidateType)
        json.addNullable("network_type", commonStat?.networkType)
        json.addNullable("audio_codec", audioStat.codec)
        json.addNullable("audio_mos", audioStat.mos)
        json.addNullable("audio_packets_lost_rate", audioStat.packetsLostRate)
        json.addNullable("audio_rtt", audioStat.remoteRtt)
        json.addNullable("audio_mos_list", mosList)
        json.addNullable("stats_interval", statsInterval)

        json.addNullable("video_codec", videoStat.codec)
        json.addNullable("video_freeze_count", videoStat.freezeCount)
        json.addNullable("video_jitter_buffer_delay", videoStat.jitterBufferDelay)
        json.addNullable("video_jitter_buffer_emitted_count", videoStat.jitterBufferEmittedCount)
        json.addNullable("video_packets_lost_rate", videoStat.packetsLostRate)
        json.addNullable("video_received_frame_height", videoStat.receivedFrameHeight)
        json.addNullable("video_received_frame_width", videoStat.receivedFrameWidth)
        json.addNullable("video_rtt", videoStat.remoteRtt)
        json.addNullable("video_sent_frame_height", videoStat.sentFrameHeight)
        json.addNullable("video_sent_frame_width", videoStat.sentFrameWidth)
        json.addNullable("video_total_decode_time", videoStat.totalDecodeTime)
        json.addNullable("video_total_freezes_duration", videoStat.totalFreezesDuration)
        json.addNullable("video_total_inter_frame_delay", videoStat.totalInterFrameDelay)
        json.addNullable("video_source_frames_per_second", videoStat.videoSourceFramesPerSecond)
        json.addNullable("video_source_height", videoStat.videoSourceHeight)
        json.addNullable("video_source_width", videoStat.videoSourceWidth)
        return json
    }
}
