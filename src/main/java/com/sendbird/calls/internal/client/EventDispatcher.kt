/*
 * Fans each command out to every registered listener in registration order, holding the list's
 * lock during dispatch so that listen waits until it finishes.
 */
package com.sendbird.calls.internal.client

import com.sendbird.calls.internal.command.Command
import java.util.ArrayList

internal class EventDispatcher {

    private val listeners: MutableList<(Command) -> Unit> = ArrayList()

    internal fun dispatch(command: Command) {
        synchronized(listeners) {
            listeners.forEach { it(command) }
        }
    }

    internal fun listen(listener: (Command) -> Unit) {
        synchronized(listeners) {
            listeners.add(listener)
        }
    }
}
