/*
 * Reports an update-custom-items reply by passing the response's items and updated keys, along
 * with e, to the handler.
 */
package com.sendbird.calls.internal

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.UpdateCustomItemsResponse

internal class SendBirdCallMainUpdateCustomItemsClosure1x1x1(private val handler: CustomItemsHandler?, private val response: Command, private val e: SendBirdException?) : Function0<Unit?> {
    override fun invoke(): Unit? {
        // response must be an UpdateCustomItemsResponse whenever handler is non-null; when handler
        // is null, ?. evaluates no arguments, so the cast never runs.
        return handler?.onResult(
            (response as UpdateCustomItemsResponse).getCustomItems(),
            response.getUpdatedKeys(),
            e
        )
    }
}
