package com.zenvitec.booster.external

/**
 * Monitors the user's usage sessions within the Booster SDK.
 */
interface BuzzBoosterPageSessionListener {
    /**
     * Called when a user session starts.
     */
    fun onStart()

    /**
     * Called when a user session ends.
     */
    fun onEnd()
}
