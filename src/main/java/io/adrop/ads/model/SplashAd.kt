package io.adrop.ads.model

/**
 * One cached splash ad: its transaction id, creative image URL, live window (epoch millis) and
 * how long the splash stays open.
 */
data class SplashAd(
    val id: String = "",
    val creative: String = "",
    val startTime: Long = 0,
    val endTime: Long = 0,
    val closeTime: Int = 0,
)
