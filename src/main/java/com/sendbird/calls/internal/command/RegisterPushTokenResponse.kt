package com.sendbird.calls.internal.command

/**
 * Reply to the register push token request; only its arrival is read.
 */
internal class RegisterPushTokenResponse : ApiResponse
