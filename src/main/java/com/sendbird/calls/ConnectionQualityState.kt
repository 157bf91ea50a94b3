package com.sendbird.calls

/**
 * How good a call's connection is, from its mean opinion score.
 */
enum class ConnectionQualityState {
    POOR,
    FAIR,
    AVERAGE,
    GOOD,
    EXCELLENT,
    UNAVAILABLE
}
