package com.zenvitec.lib.covi.internal.domain.model

/**
 * What building the player view for a loaded ad needs: the ad's key, the play type, the platform
 * context, the listener that hears the player's events and the wifi check for ON_WIFI.
 */
class LoadVideoViewParams<Context>(
    val videoAdKey: String,
    val autoPlay: AutoPlay,
    val context: Context,
    val videoAdEventListener: VideoAdEventListener,
    val wifiStateChecker: WifiStateChecker,
)
