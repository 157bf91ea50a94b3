/*
 * Delivers the outcome of a delete-custom-items command to the handler through
 * SendBirdCall.runOnThreadOption, so the callback runs on whatever thread that option selects.
 */
package com.sendbird.calls.internal

import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.DeleteCustomItemsResponse

internal class SendBirdCallMainDeleteCustomItemsClosure1x1(private val handler: CustomItemsHandler?) : Function2<Command?, SendBirdException?, Unit> {
    override fun invoke(cmd: Command?, e: SendBirdException?) {
        if (cmd is DeleteCustomItemsResponse) {
            SendBirdCall.runOnThreadOption {
                // The response's items and deleted keys are passed together with e unchanged, so
                // the handler can receive data and an error at the same time.
                handler?.onResult(cmd.customItems, cmd.deletedKeys, e)
            }
        } else {
            // Any non-DeleteCustomItemsResponse, including null, is reported with the received error,
            // or error ERR_MALFORMED_DATA when none was received, with no items.
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null, null, e ?: SendBirdException.getSendBirdException(SendBirdError.ERR_MALFORMED_DATA))
            }
        }
    }
}
