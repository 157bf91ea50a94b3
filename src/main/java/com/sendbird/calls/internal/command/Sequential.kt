package com.sendbird.calls.internal.command

/**
 * A command delivered in sequenceNumber order among those with the same identifier; -1 means
 * unordered.
 */
interface Sequential {
    val sequenceNumber: Int
    val identifier: String
}
