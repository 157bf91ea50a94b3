package com.sendbird.calls.handler

import com.sendbird.calls.ConnectionMetrics

/**
 * Told a call's connection metrics when its quality is measured.
 */
fun interface ConnectionQualityListener {
    fun onConnectionQualityUpdate(metrics: ConnectionMetrics?)
}
