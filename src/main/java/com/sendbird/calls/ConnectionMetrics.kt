/*
 * Carries call quality measurements and maps the mean opinion score onto a quality level.
 */
package com.sendbird.calls

data class ConnectionMetrics(
    val mos: Double?,
    val packetLostRate: Double?,
    val rtt: Double?,
    val jitter: Double?
) {
    val connectionQualityState: ConnectionQualityState
        get() = mos?.let {
            when (it) {
                in 0.0..2.0 -> ConnectionQualityState.POOR
                in 2.0..3.0 -> ConnectionQualityState.FAIR
                in 3.0..3.6 -> ConnectionQualityState.AVERAGE
                in 3.6..4.2 -> ConnectionQualityState.GOOD
                in 4.2..4.5 -> ConnectionQualityState.EXCELLENT
                else -> ConnectionQualityState.UNAVAILABLE
            }
        } ?: ConnectionQualityState.UNAVAILABLE

    override fun toString(): String {
        return "ConnectionMetrics(connectionQuality=$connectionQualityState, " +
                "mos=$mos, packetLostRate=$packetLostRate, rtt=$rtt, jitter=$jitter)"
    }
}
