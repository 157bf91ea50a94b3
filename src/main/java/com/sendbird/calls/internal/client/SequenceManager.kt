/*
 * Puts Sequential commands back into sequence-number order before handing them to the listener.
 * Commands numbered -1 go out at once. Others wait in a map until every lower number has been
 * delivered. insert holds the instance lock through flush, so deliveries never overlap.
 */
package com.sendbird.calls.internal.client

import com.sendbird.calls.internal.command.Sequential
import com.sendbird.calls.internal.util.Logger
import java.util.concurrent.ConcurrentHashMap

internal class SequenceManager {
    internal var listener: ((sequential: Sequential) -> Unit)? = null

    private val sequentialMap = ConcurrentHashMap<Int, Sequential>()
    /**
     * Holds the last sequence number delivered; starting at -1 means the first numbered command
     * delivered is 0.
     */
    private var lastSequenceNumber = -1

    internal fun insert(sequential: Sequential) = synchronized(this) {
        Logger.v("[SequenceManager] id: ${sequential.identifier}, insert: ${sequential.javaClass.simpleName}, seq: ${sequential.sequenceNumber}, lastSeq: ${lastSequenceNumber}")
        // Commands without a sequence number are delivered immediately
        if (sequential.sequenceNumber == -1) {
            listener?.invoke(sequential)
        } else {
            sequentialMap[sequential.sequenceNumber] = sequential
            flush()
        }
    }

    /**
     * Drains consecutive numbers until a gap. With lastSequenceNumber 2 and 5 buffered, inserting
     * 3 delivers 3 and stops at the missing 4. Inserting 4 then delivers 4 and 5.
     */
    private fun flush() {
        do {
            val next = next()
            if (next != null) {
                Logger.v("[SequenceManager] flush() next: ${next.javaClass.simpleName}, seq: ${next.sequenceNumber}")
                listener?.invoke(next)
            }
        } while (next != null)
    }

    @Synchronized
    private fun next(): Sequential? {
        // The pre-increment probes the next number; the decrement on a miss restores the counter
        // so it still names the last delivered command.
        return if (sequentialMap.containsKey(++lastSequenceNumber)) {
            sequentialMap.remove(lastSequenceNumber)
        } else {
            lastSequenceNumber--
            null
        }
    }

    /**
     * Only drops buffered commands; lastSequenceNumber is kept, so ordering resumes from the same
     * point.
     */
    internal fun clear() {
        sequentialMap.clear()
    }
}
