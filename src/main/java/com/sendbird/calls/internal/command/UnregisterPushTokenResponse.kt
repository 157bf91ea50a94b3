package com.sendbird.calls.internal.command

/**
 * Reply to the unregister push token request; only its arrival is read.
 */
internal class UnregisterPushTokenResponse : ApiResponse
