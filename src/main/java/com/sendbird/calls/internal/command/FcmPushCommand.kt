package com.sendbird.calls.internal.command

/**
 * A push command that may arrive through a push message.
 */
interface FcmPushCommand : PushCommand
