package com.sendbird.calls.internal.command

/**
 * A command the server pushes unasked; messageId lets the same event be dropped when it arrives
 * twice.
 */
interface PushCommand : Command {
    val messageId: String
}
