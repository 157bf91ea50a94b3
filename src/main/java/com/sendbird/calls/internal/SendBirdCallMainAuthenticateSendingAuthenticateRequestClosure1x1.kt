/*
 * Handles the reply to an authenticate command. An error goes straight to the handler with no
 * user. An AuthenticateResponse stores the session token, current user and stats interval on main,
 * calls callManager.retrieveCommands, and updates push device info when it differs from the cached
 * copy. It then reports the current user. Each handler call is posted through
 * SendBirdCall.runOnThreadOption.
 */
package com.sendbird.calls.internal

import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.AuthenticateHandler
import com.sendbird.calls.internal.command.AuthenticateResponse
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.model.PushDeviceInfo

internal class SendBirdCallMainAuthenticateSendingAuthenticateRequestClosure1x1(private val main: SendBirdCallMain, private val handler: AuthenticateHandler?) : Function2<Command?, SendBirdException?, Unit> {
    override fun invoke(cmd: Command?, e: SendBirdException?) {
        if (e != null) {
            SendBirdCall.runOnThreadOption { handler?.onResult(null, e) }
            return
        }

        if (cmd is AuthenticateResponse) {
            cmd.sessionToken?.let {
                main.commandSender.setSessionToken(it)
            }
            // This is set before the final callback, so getCurrentUser() there returns this user.
            main._currentUser = cmd.currentUser
            cmd.statsInterval?.let {
                main.callManager.statsInterval = it.toInt()
            }
            main.callManager.retrieveCommands(null)

            val pushDeviceInfo = PushDeviceInfo()
            // updatePushDeviceInfo runs only when a freshly built PushDeviceInfo is not equal to
            // the cached one.
            if (pushDeviceInfo != main.pushTokenCachePrefManager.getPushDeviceInfo()) {
                main.updatePushDeviceInfo(pushDeviceInfo)
            }
            SendBirdCall.runOnThreadOption { handler?.onResult(main.getCurrentUser(), null) }
        }
    }
}
