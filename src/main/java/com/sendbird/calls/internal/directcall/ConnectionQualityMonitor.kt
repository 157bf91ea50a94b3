/*
 * Turns audio stats into connection metrics and reports them to a listener. In the default mode it
 * reports only when the quality state changes. In FREQUENCY mode a timer also reports the latest
 * metrics every 3000 ms. Both paths read the same previousMetrics, which updateConnectionMetrics
 * replaces on each accepted update.
 */
package com.sendbird.calls.internal.directcall

import com.sendbird.calls.ConnectionMetrics
import com.sendbird.calls.ConnectionQualityMonitoringMode
import com.sendbird.calls.handler.ConnectionQualityListener
import com.sendbird.calls.internal.model.AudioStat
import java.util.Timer
import java.util.TimerTask

internal class ConnectionQualityMonitor {
    private var metricsTimer: Timer? = null
    private var previousMetrics: ConnectionMetrics? = null
    private var statsUpdatedCount = 0
    private var haveRetrievedValidStat = false

    var connectionQualityListener: ConnectionQualityListener? = null
    var monitoringMode: ConnectionQualityMonitoringMode = ConnectionQualityMonitoringMode.CONNECTION_QUALITY_CHANGE
        set(mode) {
            field = mode
            when (mode) {
                ConnectionQualityMonitoringMode.CONNECTION_QUALITY_CHANGE -> stopMetricsTimer()
                // Switching back to CONNECTION_QUALITY_CHANGE cancels the timer, leaving only
                // change-driven reports.
                ConnectionQualityMonitoringMode.FREQUENCY -> startMetricsTimer()
                else -> { /* no-op */ }
            }
        }

    private fun notifyConnectionQualityChange() {
        // Nothing is reported until the first accepted update has stored metrics.
        val previousMetrics = previousMetrics ?: return
        connectionQualityListener?.onConnectionQualityUpdate(previousMetrics)
    }

    private fun startMetricsTimer() {
        // Cancelling first means setting FREQUENCY twice still leaves a single timer running.
        stopMetricsTimer()
        metricsTimer = Timer()
        metricsTimer?.schedule(object : TimerTask() {
            override fun run() {
                notifyConnectionQualityChange()
            }
        }, 0L, 3000L)
    }

    internal fun onStartReconnecting() {
        // Passing null yields all-null metrics, so a drop in quality state is reported while
        // reconnecting.
        updateConnectionMetrics(null)
    }

    internal fun stopMetricsTimer() {
        val timer = metricsTimer ?: return
        timer.cancel()
        metricsTimer = null
    }

    fun updateConnectionMetrics(audioStat: AudioStat?) {
        statsUpdatedCount++
        if (!haveRetrievedValidStat && audioStat?.mos != null) haveRetrievedValidStat = true
        // Updates are dropped until a stat with a MOS arrives. Without one, the count is already
        // incremented, so the 15th call (count 15) is the first to pass.
        if (!haveRetrievedValidStat && statsUpdatedCount < 15) return

        val prevConnectionQualityState = previousMetrics?.connectionQualityState
        val metrics = if (audioStat == null) ConnectionMetrics(null, null, null, null) else {
            ConnectionMetrics(audioStat.mos, audioStat.packetsLostRate, audioStat.remoteJitter?.toDouble(), audioStat.remoteRtt?.toDouble())
        }

        previousMetrics = metrics
        // Only a change of quality state triggers a report here; repeated metrics in the same
        // state stay silent.
        if (prevConnectionQualityState != metrics.connectionQualityState) notifyConnectionQualityChange()
    }
}
