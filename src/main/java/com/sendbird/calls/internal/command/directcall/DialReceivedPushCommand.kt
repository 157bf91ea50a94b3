package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallPushCommand

/**
 * Pushed to the caller when the dial has reached a callee's device.
 */
internal class DialReceivedPushCommand : DirectCallPushCommand(Constants.CALL, Constants.TYPE_DIAL_RCV)
