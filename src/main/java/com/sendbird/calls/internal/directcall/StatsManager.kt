/*
 * Turns WebRTC stats reports into server logs and per-call summaries. Each report given to
 * onStatsDelivered becomes a common, audio and video stat. The first report that has both
 * transport info and a callId triggers one ConnectedRequest. Each report also updates the newest
 * call summary and the connection quality monitor, and is buffered until enough reports cover
 * statsSendingInterval; the buffer is then merged and sent as a StatsLogRequest. createNewSummary
 * must run before the summary setters, which do nothing while the list is empty. flush merges
 * every summary into one. All public methods synchronize on the instance.
 */
package com.sendbird.calls.internal.directcall

import kotlin.math.roundToInt

import android.content.Context

import com.sendbird.calls.ConnectionQualityMonitoringMode
import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.handler.ConnectionQualityListener
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.StatsLogRequest
import com.sendbird.calls.internal.command.directcall.CallSummaryRequest
import com.sendbird.calls.internal.command.directcall.ConnectedRequest
import com.sendbird.calls.internal.model.AudioStat
import com.sendbird.calls.internal.model.CommonStat
import com.sendbird.calls.internal.model.VideoStat

import java.util.ArrayList

import org.webrtc.RTCStatsCollectorCallback
import org.webrtc.RTCStatsReport

internal class StatsManager(
    val context: Context,
    private val commandSender: CommandSender,
    private val statsMeasureInterval: Int,
    private val statsSendingInterval: Int,
) : RTCStatsCollectorCallback {
    /**
     * Per-report stats buffered since the last StatsLogRequest; they are merged into averages and
     * cleared when one is sent.
     */
    private val audioStats = ArrayList<AudioStat>()
    private val videoStats = ArrayList<VideoStat>()
    /**
     * createNewSummary appends one entry here; lastOrNull() is the current summary that setters
     * and reports write to, and flush merges and clears them all.
     */
    private val callSummaries = ArrayList<CallSummary>()
    private val connectionQualityMonitor = ConnectionQualityMonitor()
    /**
     * Reports since the last stats log; reset to 0 on each send.
     */
    private var statsCounter = 0
    /**
     * Counts every report for this instance and is not reset, even by flush; CommonStat sends it
     * as the measure counter.
     */
    private var totalStatsCounter = 0
    /**
     * Reports older than the last accepted one are dropped; a report with an equal timestamp still
     * passes.
     */
    private var previousTimestamp = 0.0
    private var callSetupStartedTime = 0L
    /**
     * Stays 0 until setDialTime runs, and setPostDialDelay skips on 0.
     */
    private var dialTime = 0L

    /** [CommonStat]에서 사용하는 정보 */
    var isVideoCall: Boolean? = null
    var isReconnected = false
    var callerId: String? = null
    var calleeId: String? = null
    var callId: String? = null
        set(value) {
            field = value
            // Keeps the current summary's callId in step with a late-assigned id.
            callSummaries.lastOrNull()?.callId = value
        }
    var role: DirectCallUserRole? = null

    /**
     * Fed into the next AudioStat or VideoStat as its previous sample; createNewSummary nulls both
     * so a new summary does not build on the last one.
     */
    var previousAudioStat: AudioStat? = null
    var previousVideoStat: VideoStat? = null

    /**
     * Only this class sets it to true, after the ConnectedRequest goes out, which stops any
     * resend.
     */
    var isConnectionSent: Boolean = false

    @Synchronized
    fun createNewSummary() {
        previousAudioStat = null
        previousVideoStat = null
        callSummaries.add(CallSummary())
    }

    @Synchronized
    fun flush(shouldSendToServer: Boolean) {
        // Starts from an empty summary and appends each stored one, tagged with the sending
        // interval.
        val callSummary: CallSummary = CallSummary()
        callSummary.statsInterval = statsSendingInterval
        for (summary in callSummaries) {
            callSummary.append(summary)
        }

        if (shouldSendToServer) {
            commandSender.send(CallSummaryRequest(callSummary), null)
        }
        // Summaries are cleared even when nothing is sent, so a flush without sending drops them.
        callSummaries.clear()
        connectionQualityMonitor.stopMetricsTimer()
    }

    @Synchronized
    fun increaseReconnectionCount() {
        // Does nothing before the first createNewSummary.
        callSummaries.lastOrNull()?.apply { reconnectionCount += 1 }
    }

    @Synchronized
    fun onStartReconnecting() {
        connectionQualityMonitor.onStartReconnecting()
    }

    @Synchronized
    override fun onStatsDelivered(report: RTCStatsReport?) {
        // A null report takes timestamp 0.0, so it returns early once any real report was
        // accepted.
        val reportTimestamp = report?.timestampUs ?: 0.0
        if (previousTimestamp > reportTimestamp) return
        previousTimestamp = reportTimestamp
        report?.statsMap?.let { statsMap ->
            // Count the delivered report.
            statsCounter += 1
            // Unlike statsCounter, this one is never reset.
            totalStatsCounter += 1

            // Statistics
            val commonStats = CommonStat(context, statsMap, callId, isVideoCall, callerId, calleeId, role, totalStatsCounter, statsMeasureInterval)
            val audioStats = AudioStat(statsMap, this.previousAudioStat)
            val videoStats =
                if (isVideoCall == true) VideoStat(statsMap, this.previousVideoStat) else null

            // Send connected
            if (!isConnectionSent) {
                // Needs both transport info and a callId; if either is missing, the next report
                // tries again.
                commonStats.transportInfo?.let { transportInfo ->
                    callId?.let { callId ->
                        val connectedRequest = ConnectedRequest(
                            callId,
                            transportInfo.toIceConnection(),
                            isReconnected,
                        )
                        commandSender.send(connectedRequest, null)
                        isConnectionSent = true
                    }
                }
            }

            // Call summary
            previousAudioStat = audioStats
            previousVideoStat = videoStats
            val currentSummary = callSummaries.lastOrNull()
            currentSummary?.update(commonStats, audioStats, videoStats)
            connectionQualityMonitor.updateConnectionMetrics(audioStats)

            // Append stats to the list to calculate average.
            this.audioStats.add(audioStats)
            videoStats?.let { this.videoStats.add(it) }

            // Compute average
            if (statsMeasureInterval * statsCounter >= statsSendingInterval) {
                statsCounter = 0

                // Built from an empty map with no previous sample, so all values come from merging
                // the buffered stats.
                val averageAudioStat = AudioStat(emptyMap(), null)
                var averageVideoStat: VideoStat? = VideoStat(emptyMap(), null)

                for (audioStat in this.audioStats) {
                    averageAudioStat.merge(audioStat)
                }
                for (videoStat in this.videoStats) {
                    averageVideoStat?.merge(videoStat)
                }
                // The video average is dropped for audio-only calls or when no video samples were
                // buffered; when isVideoCall is null it is kept only if samples exist.
                if (isVideoCall == false || this.videoStats.isEmpty()) {
                    averageVideoStat = null
                }

                // send All
                currentSummary?.mosList?.apply {
                    // A missing MOS counts as 0.0. The value is rounded to one decimal: 3.87
                    // becomes 38.7, rounds to 39, and is stored as 3.9.
                    val median = averageAudioStat.mos ?: 0.0
                    add(((median * 10).roundToInt()).div(10.0))
                }
                val statsLog = StatsLogRequest(commonStats, averageAudioStat, averageVideoStat)
                commandSender.send(statsLog, null)

                // Buffers are cleared only after a send, so the next average starts fresh.
                this.audioStats.clear()
                this.videoStats.clear()
            }
        }
    }

    @Synchronized
    fun setCallSetupFinishedTime() {
        val currentTime = System.currentTimeMillis()
        callSummaries.lastOrNull()?.apply {
            // Measured from setCallSetupStartedTime; if that was never called, the start is 0 and
            // the result is the raw wall-clock time.
            setupTime = currentTime - callSetupStartedTime
        }
    }

    @Synchronized
    fun setCallSetupStartedTime() {
        callSetupStartedTime = System.currentTimeMillis()
    }

    @Synchronized
    fun setConnectionQualityListener(
        mode: ConnectionQualityMonitoringMode,
        listener: ConnectionQualityListener?,
    ) {
        connectionQualityMonitor.monitoringMode = mode
        connectionQualityMonitor.connectionQualityListener = listener
    }

    @Synchronized
    fun setDialTime() {
        dialTime = System.currentTimeMillis()
    }

    @Synchronized
    fun setPostDialDelay() {
        if (dialTime == 0L) return
        val summary = callSummaries.lastOrNull()
        // The post-dial delay counts from the last setDialTime to now.
        summary?.pdd = System.currentTimeMillis() - dialTime
    }

    @Synchronized
    fun setUserRole(role: DirectCallUserRole) {
        val summary = callSummaries.lastOrNull()
        // The role goes on the current summary and also into the field that later CommonStat
        // objects read.
        summary?.userRole = role
        this.role = role
    }
}
