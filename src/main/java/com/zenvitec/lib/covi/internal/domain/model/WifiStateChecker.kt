package com.zenvitec.lib.covi.internal.domain.model

/**
 * Tells whether the device is on wifi, for ON_WIFI autoplay.
 */
interface WifiStateChecker {
    fun isWifiEnabled(): Boolean
}
