/*
 * Completes a hold request. On a HoldResponse without error it records the relay flag, works out
 * who holds the call and raises the hold event. In every case it then posts the result through
 * SendBirdCall.runOnThreadOption.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.HoldResponse
import com.sendbird.calls.internal.util.addIfNotNull

internal class HoldCommandHandler(
    private val directCall: DirectCallImpl,
    private val handler: CompletionHandler?,
): (Command?, SendBirdException?) -> Unit {
    override fun invoke(response: Command?, e: SendBirdException?) {
        if (e == null && response is HoldResponse) {
            directCall.wasHoldCommandRelayed = response.isRelayed
            // If relayed, the local user id is added to the call's own holdedBy list in place;
            // otherwise the server's list is used. toSet drops duplicates.
            val holdedByUserIds = if (response.isRelayed) {
                directCall.holdedBy.also { it.addIfNotNull(directCall.localUser?.userId) }
            } else {
                response.holdedBy
            }.toSet()
            directCall.onHoldEvent(true, true, holdedByUserIds)
        }
        SendBirdCall.runOnThreadOption(HoldResultTask(handler, e))
    }
}
