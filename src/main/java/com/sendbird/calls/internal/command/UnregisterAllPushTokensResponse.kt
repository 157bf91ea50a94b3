package com.sendbird.calls.internal.command

/**
 * Reply to the unregister all push tokens request; only its arrival is read.
 */
internal class UnregisterAllPushTokensResponse : ApiResponse
