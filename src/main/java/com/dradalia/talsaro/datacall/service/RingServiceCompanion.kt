/*
 * Gives top-level functions such as onRinging RingService's log tag.
 */
package com.dradalia.talsaro.datacall.service

object RingServiceCompanion {
    val TAG = RingService.TAG
}
