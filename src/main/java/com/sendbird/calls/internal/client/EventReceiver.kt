/*
 * Passes incoming commands on to the EventDispatcher. Push commands first go through a
 * de-duplication check on their messageId and are dropped, with only a log line, when
 * deDuplicator.isProcessed returns true.
 */
package com.sendbird.calls.internal.client

import android.content.Context
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.InternalCommand
import com.sendbird.calls.internal.command.PushCommand
import com.sendbird.calls.internal.util.Logger

internal class EventReceiver(
    context: Context,
    private val eventDispatcher: EventDispatcher
) {

    private val deDuplicator = EventDeDuplicator(context)

    fun dispatch(command: Command) {
        // Only this entry point logs the command's class name; dispatchInternalCommand forwards
        // without logging.
        Logger.v("[EventReceiver] command: ${command.javaClass.simpleName}")
        eventDispatcher.dispatch(command)
    }

    fun dispatchInternalCommand(command: InternalCommand) {
        eventDispatcher.dispatch(command)
    }

    fun onPushCommandReceived(command: PushCommand) {
        // A true result ends the method here, so a push already seen never reaches the dispatcher.
        if (deDuplicator.isProcessed(command.messageId)) {
            Logger.v("[EventReceiver] onPushCommandReceived() => Ignored")
            return
        }

        eventDispatcher.dispatch(command)
    }
}
