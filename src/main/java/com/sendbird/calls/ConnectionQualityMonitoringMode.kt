package com.sendbird.calls

/**
 * When connection quality is reported: at a fixed frequency, or only when it changes.
 */
enum class ConnectionQualityMonitoringMode {
    FREQUENCY,
    CONNECTION_QUALITY_CHANGE
}
