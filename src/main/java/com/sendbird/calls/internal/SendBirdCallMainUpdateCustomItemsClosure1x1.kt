package com.sendbird.calls.internal

import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.UpdateCustomItemsResponse

internal class SendBirdCallMainUpdateCustomItemsClosure1x1(
    private val handler: CustomItemsHandler
) : Function2<Command?, SendBirdException?, Unit> {
    override fun invoke(command: Command?, e: SendBirdException?) {
        // A missing or differently typed response goes to the x2 callback, which reports the
        // error passed in e, or error ERR_MALFORMED_DATA when none was received.
        if (command !is UpdateCustomItemsResponse) {
            SendBirdCall.runOnThreadOption(
                SendBirdCallMainUpdateCustomItemsClosure1x1x2(
                    handler, e
                )
            )
            return
        }
        // Both paths hand the handler call to runOnThreadOption instead of invoking it on the
        // calling thread.
        SendBirdCall.runOnThreadOption(
            SendBirdCallMainUpdateCustomItemsClosure1x1x1(
                handler, command, e
            )
        )
    }
}
