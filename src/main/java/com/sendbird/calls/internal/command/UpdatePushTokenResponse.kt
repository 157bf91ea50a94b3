package com.sendbird.calls.internal.command

/**
 * Reply to the update push token request; only its arrival is read.
 */
internal class UpdatePushTokenResponse : ApiResponse
