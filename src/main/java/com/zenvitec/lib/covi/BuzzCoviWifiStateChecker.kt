package com.zenvitec.lib.covi

/**
 * Tells the Covi player whether the device is on wifi, for ON_WIFI autoplay.
 */
interface BuzzCoviWifiStateChecker {
    fun isWifiEnabled(): Boolean
}
