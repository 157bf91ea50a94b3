package com.zenvitec.bi

/**
 * Tells the BI event pipeline whether it may use the network now; while blocked, stored events
 * are neither uploaded nor deleted.
 */
interface NetworkBlocker {
    fun isBlocked(): Boolean
}
