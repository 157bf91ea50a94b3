/*
 * Groups the six Bluetooth status values in one nested enum.
 */
package com.talsaro.domain.model.bodytemp

class Bluetooth {
    enum class Status {
        STARTED,
        CONNECTED,
        DISCONNECTED,
        SCAN_FAILED,
        STOPPED,
        RECEIVED
    }
}
